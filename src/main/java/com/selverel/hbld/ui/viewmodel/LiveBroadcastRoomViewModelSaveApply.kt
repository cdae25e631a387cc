/*
 * Configures a request-callback DSL that submits an application with its id, chat room, content,
 * price and image list, and stores the awaited repository result in the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class LiveBroadcastRoomViewModelSaveApply(
    val id: String,
    val chatroomId: String,
    val content: String,
    val price: String,
    val images: List<String>,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) =
        requestCallBack.run {
            // Arguments go to saveApply in constructor order; if iAwaitLiveData is null, saveApply
            // is not called.
            onRequest = {
                requestCallBack.iAwaitLiveData?.value = UserRepository.saveApply(id, chatroomId,content,price,images).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "apply-auction/apply"
        }
}
