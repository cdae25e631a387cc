/*
 * Fills in a request DSL that fetches a pet's battle progress. The stored block runs only when the
 * DSL's owner executes it, and then awaits the repository and posts the result into the DSL's
 * LiveData.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.PetBattleProgressResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 获取战斗进度
 */
internal class BattleProgressRequest(
    private val userUID: String?,
    private val petId: String?,
    private val petBattleLevelEnum: Boolean,
) : (HttpRequestCallBackDsl<PetBattleProgressResponse>) -> Unit {
    override fun invoke(type: HttpRequestCallBackDsl<PetBattleProgressResponse>) {
        type.onRequest = {
            type.iAwaitLiveData?.value = UserRepository.getBattleProgress(userUID,petId, if (petBattleLevelEnum) "LOW" else "HIGH").await()
        }
        type.loadingType = 1
        type.loadingMessage = R.string.qty_loading.getStringExt() //提示消息
        type.requestCode = "pets-battle/progress"
    }
}
