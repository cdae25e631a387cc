package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Deletes one user emoji by id. The response is typed Any, so no particular payload shape is
 * assumed.
 */
class LiveBroadcastRoomViewModelDelUserEmoji1(private val id: String) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        // Skipped entirely when iAwaitLiveData is null.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData
                ?.value = UserRepository.delUserEmoji(id).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        rxHttpRequestCallBack.requestCode = "user-emoji/del"
    }
}
