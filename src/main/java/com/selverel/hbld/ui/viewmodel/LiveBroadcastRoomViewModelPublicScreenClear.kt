/*
 * Configures a request-callback DSL that clears a chat room's public screen, passing the user id
 * along, and stores the awaited result in the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class LiveBroadcastRoomViewModelPublicScreenClear(
    val userId: String,
    val chatroomId: String,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) =
        requestCallBack.run {
            // The constructor values are read only when the callback triggers onRequest; a null
            // iAwaitLiveData skips the call.
            onRequest = {
                requestCallBack.iAwaitLiveData?.value = UserRepository.publicScreenClear(userId, chatroomId).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/public-screen/clear"
        }
}
