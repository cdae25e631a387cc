/*
 * Ends an assignment order. A suspend function awaits UserRepository.assignmentEndPlayerOrder and
 * stores the result, and a class installs it as a request DSL's onRequest with loading and a
 * request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 房主/主持接龙结束
 */
internal suspend fun assignmentEndPlayerOrderRequest(
    dsl: HttpRequestCallBackDsl<Any>,
    chatroomId: String,
    recordId: String,
    endStatus: String
):Unit{

                   // With a null iAwaitLiveData the repository call is skipped entirely, because
                   // the right side of a safe-call assignment is not evaluated.
                   dsl.iAwaitLiveData?.value =
                       UserRepository.assignmentEndPlayerOrder(chatroomId,recordId,endStatus).await()


    }

/**
 * 结束陪玩订单请求
 */
internal class AssignmentEndPlayerOrderRequest(
    private val chatroomId: String,
    private val recordId: String,
    private val endStatus: String
) : (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(callback: HttpRequestCallBackDsl<Any>) {
        callback.onRequest = { assignmentEndPlayerOrderRequest(callback, chatroomId, recordId, endStatus) }

        callback.loadingType = 1
        callback.loadingMessage = getStringExt(R.string.qty_loading)
        callback.requestCode = "assignment/end-assignment-order"
    }
}
