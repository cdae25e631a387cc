/*
 * Wraps a chat room user operation as a function that configures a request-callback DSL. Its
 * onRequest awaits the repository call and puts the result into the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class LiveBroadcastRoomViewModelOperationUser(
    val chatroomId: String,
    val dstUid: String,
    val generalOperateEnum: Boolean,
    val chatroomOperationUserEnum: Int,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) =
        requestCallBack.run {
            // When iAwaitLiveData is null, Kotlin skips this assignment without evaluating the
            // right side, so operationUser is never called.
            onRequest = {
                requestCallBack.iAwaitLiveData?.value =
                    UserRepository.operationUser(chatroomId, dstUid, generalOperateEnum, chatroomOperationUserEnum)
                        .await()
            }
            // The loading type and message are set together for the callback to use while
            // onRequest is pending.
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/pbk"
        }
}
