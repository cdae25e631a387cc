/*
 * Runs the under-mic call for dstUid in the chatroom and stores the awaited result in the
 * callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 发起请求
 */
internal suspend fun underMicOnRequest(requestCallBack: HttpRequestCallBackDsl<Any>, chatroomId: String, dstUid: String) {
    requestCallBack.iAwaitLiveData?.value =
        UserRepository.underMic(chatroomId, dstUid).await()
}
