/*
 * Configures a request DSL to rename a pet. The pet id and new name from the constructor are
 * captured and sent when the DSL later runs onRequest, and the awaited response is posted to its
 * live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 *  @Desc : 修改宠物昵称
 */
class ModifyPetNicknameRequest(
    private val petId: String,
    private val customPetName: String
) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {

    /**
     * The result type is Any, so whatever the repository returns is stored as is; if
     * iAwaitLiveData is null, the call is never made.
     */
    override fun invoke(httpRequestCallBackDsl: HttpRequestCallBackDsl<Any>) {
        // 请求
        httpRequestCallBackDsl.onRequest = {
            httpRequestCallBackDsl.iAwaitLiveData?.value = UserRepository.modifyPetNickname(
                petId = petId,
                customPetName = customPetName
            ).await()
        }
        httpRequestCallBackDsl.loadingType = 1
        httpRequestCallBackDsl.loadingMessage = R.string.qty_loading.getStringExt()
        httpRequestCallBackDsl.requestCode = "pet/modify-nickname"
    }
}
