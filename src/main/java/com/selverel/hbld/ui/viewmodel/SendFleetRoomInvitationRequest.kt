/*
 * Prepares a callback whose deferred request sends the fleet room invitation, and sets its loading
 * settings and request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 发起请求
 */
fun sendFleetRoomInvitationRequest(requestCallBack: HttpRequestCallBackDsl<Any>, chatroomId: String) {
    requestCallBack.apply {
        onRequest = {
            sendFleetRoomInvitationOnRequest(this@apply, chatroomId)
        }
    }.loadingType = 1
    requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
    requestCallBack.requestCode = "chatroom-fleet/invitation"
}
