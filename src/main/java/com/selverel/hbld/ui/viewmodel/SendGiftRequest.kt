/*
 * Builds the gift-send request on a callback: the request body is deferred, while the loading
 * type, message and request code are set immediately.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.ChatroomSendGiftFinishResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 发起请求
 */
fun sendGiftRequest(
    requestCallBack: HttpRequestCallBackDsl<ChatroomSendGiftFinishResponse>,
    combo: Int,
    giftSourceEnum: String,
    selectUserId: ArrayList<Int>,
    tag: String,
    giftId: String,
    chatroomId: String,
    fullMic: Boolean,
    count: Int,
    chickenName: String
) {
    requestCallBack.apply {
        // The lambda captures all ten arguments, and the selectUserId list by reference, so any
        // change to that list before the lambda runs reaches the repository.
        onRequest = {
            sendGiftOnRequest(this@apply, combo, giftSourceEnum, selectUserId, tag, giftId, chatroomId, fullMic, count, chickenName)
        }
    }.loadingType = 1
    requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
    requestCallBack.requestCode = "room-gift/send"
}
