/*
 * Configures a request DSL that fetches a string from UserRepository.petDesc and stores the
 * awaited result in the DSL's live data, alongside loading settings and a request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 *  @Desc : 宠物玩法
 */
object PetPlayDetailRequest : Function1<HttpRequestCallBackDsl<String>, Unit>{

    /**
     * The object holds no fields, so one instance serves every caller.
     */
    override fun invoke(httpRequestCallBackDsl: HttpRequestCallBackDsl<String>) {
        // 请求
        httpRequestCallBackDsl.onRequest = {
            httpRequestCallBackDsl.iAwaitLiveData?.value = UserRepository.petDesc().await()
        }
        httpRequestCallBackDsl.loadingType = 1
        httpRequestCallBackDsl.loadingMessage = R.string.qty_loading.getStringExt()
        httpRequestCallBackDsl.requestCode = "pet/pet-desc"
    }
}
