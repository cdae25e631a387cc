/*
 * Sets up the request that wakes a pet, whose result is typed only as Any.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Works like petSignCallback: if iAwaitLiveData is null, wakeUpPet is never called.
 */
internal fun wakeUpPetCallback(petId: String): ((HttpRequestCallBackDsl<Any>).() -> Unit) = {
    //请求体
    onRequest = {
        iAwaitLiveData?.value = UserRepository.wakeUpPet(petId).await()
    }
    //网络请求相关方法
    loadingType = 1
    loadingMessage = R.string.qty_loading.getStringExt()
    requestCode = "pet/wake-up"
}
