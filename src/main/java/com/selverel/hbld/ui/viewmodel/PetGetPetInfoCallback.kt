/*
 * Fills in the request DSL scope for fetching pet info: the onRequest block awaits the repository
 * call with both user ids and stores the result, while the loading type, loading message and
 * request code are set beside it.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.PetInfoGetInfoBean
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class PetGetPetInfoCallback(
    private val dstUserId: String,
    private val userId: String?
) : (HttpRequestCallBackDsl<PetInfoGetInfoBean>) -> Unit {
    /**
     * This only assigns fields on the scope; the request runs only when onRequest is later
     * invoked.
     */
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<PetInfoGetInfoBean>) {
        rxHttpRequestCallBack.also { scope ->
            // Posts the awaited response into the request's live data, if one is attached
            scope.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData?.also { liveData ->
                    liveData.value = UserRepository.petGetPetInfo(dstUserId, userId).await()
                }
            }
            scope.loadingType = 1
            scope.loadingMessage = getStringExt(com.selverel.hbld.R.string.qty_loading)
            scope.requestCode = "pet/get-pet-info"
        }
    }
}
