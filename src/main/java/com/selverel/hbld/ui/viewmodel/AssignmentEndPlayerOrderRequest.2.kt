package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 结束陪玩订单请求
 */
internal class AssignmentEndPlayerOrderRequest(
    private val chatroomId: String,
    private val recordId: String,
    private val endStatus: String
) : (HttpRequestCallBackDsl<Any>) -> Unit {

    /**
     * Only configures the callback; no request is sent until the helper runs onRequest.
     */
    override fun invoke(callback: HttpRequestCallBackDsl<Any>) {
        callback.onRequest = { assignmentEndPlayerOrderRequest(callback, chatroomId, recordId, endStatus) }

        callback.loadingType = 1
        callback.loadingMessage = getStringExt(R.string.qty_loading)
        callback.requestCode = "assignment/end-assignment-order"
    }
}
