/*
 * Builds a request block that locks or unlocks a chatroom mic seat through UserRepository and
 * stores the awaited result in the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class LockMicCallback(
    private val chatroomId: String,
    private val micOrder: String,
    private val generalOperateEnum: Boolean
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<Any>) {
        callBack.run {
            // true sends "ON" and false sends "OFF"; if iAwaitLiveData is null, Kotlin does not
            // evaluate the right side, so no request runs.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.lockMic(
                    chatroomId,
                    micOrder,
                    if (generalOperateEnum) "ON" else "OFF"
                ).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "chatroom/biz/lock-mic"
        }
    }
}
