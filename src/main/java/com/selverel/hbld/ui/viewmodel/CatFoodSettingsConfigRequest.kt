/*
 * Prepares a request DSL that loads a pet's cat-food settings config for a target user. Invoking
 * it only assigns fields, and the network work happens later inside the stored onRequest block.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class CatFoodSettingsConfigRequest(
    private val dstUserId: String?,
    private val petId: String?,
) : (HttpRequestCallBackDsl<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>>) -> Unit {
    override fun invoke(type: HttpRequestCallBackDsl<BaseConfigResponse<List<GetCatFoodSettingsConfigBean>>>) {
        type.onRequest = {
            type.iAwaitLiveData?.value = UserRepository.getCatFoodSettingsConfig(dstUserId,petId).await()
        }
        type.loadingType = 1
        type.loadingMessage = R.string.qty_loading.getStringExt() //提示消息
        type.requestCode = "pet/cat-food-conf/new"
    }
}
