/*
 * Requests an IM user token in two parts: a top-level suspend function does the awaited repository
 * call, and the class wires it in as onRequest with loading settings.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.KeyValueEntity
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal suspend fun imUserTokenRequest(
    type: HttpRequestCallBackDsl<KeyValueEntity>,
    zegoFlowUserTokenSceneEnum: String?
) {

            // Nothing is returned, so observers get the result only through iAwaitLiveData, and it
            // is dropped if that is null.
            type.iAwaitLiveData?.value = UserRepository.getImUserToken(zegoFlowUserTokenSceneEnum).await()

}

/**
 *  @Desc : IM的Token请求
 */
class ImUserTokenRequest(
    private val zegoFlowUserTokenSceneEnum: String?
) :
    Function1<HttpRequestCallBackDsl<KeyValueEntity>, Unit> {

    override fun invoke(httpRequestCallBackDsl: HttpRequestCallBackDsl<KeyValueEntity>) {
        // The lambda captures this same DSL instance, so the function writes its result back into
        // it.
        httpRequestCallBackDsl.onRequest = { imUserTokenRequest(httpRequestCallBackDsl, zegoFlowUserTokenSceneEnum) }
        httpRequestCallBackDsl.loadingType = 0
        httpRequestCallBackDsl.loadingMessage = R.string.qty_loading.getStringExt()
        httpRequestCallBackDsl.requestCode = "thirdparty-user-sign/im/get-user-token"
    }
}
