/*
 * Builds the request setup for signing in a pet. The returned lambda sets the request body and
 * loading options on an HttpRequestCallBackDsl<SignInBean>.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.SignInBean
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * If iAwaitLiveData is null, the safe-call assignment skips its right side, so
 * UserRepository.userPetSign is never called.
 */
internal fun petSignCallback(petId: String): ((HttpRequestCallBackDsl<SignInBean>).() -> Unit) = {
    //请求体
    onRequest = {
        iAwaitLiveData?.value = UserRepository.userPetSign(petId).await()
    }
    //网络请求相关方法
    loadingType = 1
    loadingMessage = R.string.qty_loading.getStringExt()
    requestCode = "pet/sign-in"
}
