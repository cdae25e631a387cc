/*
 * Runs an admin operation on a chatroom user directly in the caller's coroutine, mapping true to
 * "ON" and false to "OFF", and stores the awaited result.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal suspend fun operateAdminRequest(
    callBack: HttpRequestCallBackDsl<Any>, chatroomId: String, dstUid: String,
    generalOperateEnum: Boolean
) {
    callBack.run {
        iAwaitLiveData?.value = UserRepository.operateAdmin(
            chatroomId, dstUid, if (generalOperateEnum) "ON"
            else "OFF"
        ).await()
    }
}
