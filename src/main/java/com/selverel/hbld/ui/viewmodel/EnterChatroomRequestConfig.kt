/*
 * Configures an enter-room request on the dsl: the request action, a loading type with the
 * standard loading text, a request code and the chatroom error handler.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.EnterChatroomInfoResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class EnterChatroomRequestConfig(
    // 下面三个参数是 request的过程的请求入参
    private val chatroomId: String?,
    private val playerRecordId: String?,
    private val fleetInvitationSign: String?,
    private val viewModel: BaseCommonViewModel
) : (HttpRequestCallBackDsl<EnterChatroomInfoResponse>) -> Unit {

    override fun invoke(dsl: HttpRequestCallBackDsl<EnterChatroomInfoResponse>) {
        dsl.onRequest = EnterChatroomRequestAction(dsl, chatroomId, playerRecordId, fleetInvitationSign)::invoke

        // A non-zero type makes EnterChatroomErrorHandler post its loading entity when the request
        // fails.
        dsl.loadingType = 1
        dsl.loadingMessage =
            getStringExt(R.string.qty_loading)
        // This code is also copied into the LoadStatusEntity on failure, which identifies this
        // request.
        dsl.requestCode = "chatroom/biz/enter-room"


        dsl.onError = EnterChatroomErrorHandler(dsl, viewModel)
    }
}
