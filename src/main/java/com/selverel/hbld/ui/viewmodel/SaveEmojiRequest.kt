/*
 * Configures a callback whose deferred request saves an emoji, and sets its loading type, message
 * and request code up front.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 发起请求
 */
fun saveEmojiRequest(requestCallBack: HttpRequestCallBackDsl<Any>, emojiUrl: String) {
    requestCallBack.apply {
        // The lambda is only stored here; when it runs, it passes this same callback on, so the
        // result lands in its live data.
        onRequest = {
            saveEmojiOnRequest(this@apply, emojiUrl)
        }
    }.loadingType = 1
    requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
    requestCallBack.requestCode = "user-emoji/add"
}
