/*
 * Builds a request callback that checks a public-screen message for a room and sender and posts
 * the string result, along with loading settings and a request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 校验公屏消息
 */
internal class CheckPublicScreenRequest(
    private val chatroomId: String,
    private val text: String,
    private val userId: String
) : (HttpRequestCallBackDsl<String>) -> Unit {

    override fun invoke(callback: HttpRequestCallBackDsl<String>) {
        // Assigning onRequest only stores the block; the caller of invoke decides when it runs.
        callback.onRequest = {
            callback.iAwaitLiveData?.value = UserRepository.checkPublicScreen(chatroomId, text, userId).await()
        }

        // The loading type here is 0, unlike the 1 set by the backpack requests.
        callback.loadingType = 0
        callback.loadingMessage = getStringExt(R.string.qty_loading)
        // The request code matches the endpoint path used for this check.
        callback.requestCode = "chatroom/biz/check/public-screen"
    }
}
