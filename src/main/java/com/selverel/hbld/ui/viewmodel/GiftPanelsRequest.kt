/*
 * Fills in a request DSL for fetching the gift panel: it sets a deferred call whose awaited result
 * goes into the DSL's live data, plus loading settings and a request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 *  @Desc : 获取礼物面板
 */
object GiftPanelsRequest : Function1<HttpRequestCallBackDsl<GiftPanelAssemblePanel>, Unit> {

    /**
     * This only assigns onRequest, so the repository call runs later; if iAwaitLiveData is null,
     * the safe-call assignment skips the call entirely.
     */
    override fun invoke(httpRequestCallBackDsl: HttpRequestCallBackDsl<GiftPanelAssemblePanel>) {
        // 请求
        httpRequestCallBackDsl.onRequest = {
            httpRequestCallBackDsl.iAwaitLiveData?.value = UserRepository.giftPanels().await()
        }
        httpRequestCallBackDsl.loadingType = 0
        httpRequestCallBackDsl.loadingMessage = R.string.qty_loading.getStringExt()
        httpRequestCallBackDsl.requestCode = "room-gift/panel"
    }
}
