package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Dissolves the fleet room for chatroomId. Each invocation sets up the request on the DSL it is
 * given.
 */
class LiveBroadcastRoomViewModelDissolutionFleetRoom1(private val chatroomId: String) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        // Runs later, when the DSL executes it. The call is skipped if iAwaitLiveData is null.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData
                ?.value = UserRepository.dissolutionFleetRoom(
                chatroomId
            ).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        rxHttpRequestCallBack.requestCode = "chatroom-fleet/dissolution"
    }
}
