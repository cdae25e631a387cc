/*
 * Configures a request DSL that fetches a flow user token for the given scene string, and posts
 * the awaited result into the DSL's LiveData when the block runs.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.KeyValueEntity
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

 class FlowUserTokenRequest(
    private val zegoFlowUserTokenSceneEnum: String?
) : (HttpRequestCallBackDsl<KeyValueEntity>) -> Unit {
    override fun invoke(type: HttpRequestCallBackDsl<KeyValueEntity>) {
        type.onRequest = {
            type.iAwaitLiveData?.value = UserRepository.getFlowUserToken(zegoFlowUserTokenSceneEnum).await()
        }
        type.loadingType = 0
        type.loadingMessage = R.string.qty_loading.getStringExt() //提示消息
        type.requestCode = "thirdparty-user-sign/flow/get-user-token"
    }
}
