/*
 * Builds a request block that turns silence on or off for a user at a mic seat in a chatroom,
 * passing the operation string through unchanged.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class MakeSilenceCallback(
    private val dstUserId: String,
    private val micOrder: String,
    private val chatroomId: String,
    private val generalOperateEnum: String
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<Any>) {
        callBack.run {
            // The operation is a String here rather than a Boolean, so callers must pass the exact
            // value the repository expects. A null iAwaitLiveData skips the call.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.makeSilence(
                    dstUserId,
                    micOrder,
                    chatroomId,
                    generalOperateEnum //ON表示开启禁言，OFF表示关闭禁言
                ).await()
            }
            loadingType = 0
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "chatroom/biz/silence"
        }
    }
}
