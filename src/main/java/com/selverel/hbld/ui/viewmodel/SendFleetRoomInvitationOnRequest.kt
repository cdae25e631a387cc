/*
 * Sends a fleet room invitation for a chatroom and stores the awaited result in the callback's
 * live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 发起请求
 */
internal suspend fun sendFleetRoomInvitationOnRequest(requestCallBack: HttpRequestCallBackDsl<Any>, chatroomId: String) {
    requestCallBack.iAwaitLiveData?.value =
        UserRepository.sendFleetRoomInvitationMsg(chatroomId).await()
}
