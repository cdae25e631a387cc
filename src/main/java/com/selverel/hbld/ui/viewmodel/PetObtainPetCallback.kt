/*
 * Fills in the request DSL scope for obtaining a pet: onRequest awaits the repository call for the
 * given user id and stores the result, and the loading settings and request code are set too.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class PetObtainPetCallback(
    private val userUID: String?
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    /**
     * The user id may be null and is passed to the repository unchanged.
     */
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        rxHttpRequestCallBack.also { scope ->
            // Posts the awaited response into the request's live data, if one is attached
            scope.onRequest = {
                rxHttpRequestCallBack.iAwaitLiveData?.also { liveData ->
                    liveData.value = UserRepository.petObtainPet(userUID).await()
                }
            }
            scope.loadingType = 1
            scope.loadingMessage = getStringExt(com.selverel.hbld.R.string.qty_loading)
            scope.requestCode = "pet/obtain-pet"
        }
    }
}
