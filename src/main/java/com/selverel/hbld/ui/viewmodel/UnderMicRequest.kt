/*
 * Sets up a callback whose deferred request runs the under-mic call, and sets its loading type,
 * message and request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 发起请求
 */
fun underMicRequest(requestCallBack: HttpRequestCallBackDsl<Any>, chatroomId: String, dstUid: String) {
    requestCallBack.apply {
        onRequest = {
            underMicOnRequest(this@apply, chatroomId, dstUid)
        }
    }.loadingType = 1
    // The loading text is looked up from a string resource when this function runs, not when the
    // request fires.
    requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
    requestCallBack.requestCode = "chatroom/biz/under-mic"
}
