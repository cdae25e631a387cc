package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Builds the clear-user-star request. chatroomId and dstUserId are fixed at construction and
 * reused on every invocation.
 */
class LiveBroadcastRoomViewModelClearUserMicStar1(
    private val chatroomId: String,
    private val dstUserId: Int
) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        // If iAwaitLiveData is null, the right side of this safe-call assignment is never
        // evaluated, so no request is sent.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData
                ?.value = UserRepository.clearUserMicStar(
                chatroomId,
                dstUserId
            ).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        rxHttpRequestCallBack.requestCode = "chatroom/biz/clear/user-star"
    }
}
