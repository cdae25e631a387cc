/*
 * Packages an admin operation as a function that fills in a request-callback DSL. Its onRequest
 * hands the callback, chat room, target user and flag to operateAdminRequest, with a loading
 * message and a fixed request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class LiveBroadcastRoomViewModelOperateAdmin(
    val chatroomId: String,
    val dstUid: String,
    val generalOperateEnum: Boolean,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) =
        requestCallBack.run {
            // The lambda only captures these values, so nothing runs until the callback invokes
            // onRequest.
            onRequest = { operateAdminRequest(requestCallBack, chatroomId, dstUid, generalOperateEnum) }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/operate-admin"
        }
}
