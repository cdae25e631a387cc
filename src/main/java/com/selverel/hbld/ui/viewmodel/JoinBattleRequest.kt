/*
 * Builds a request DSL that sends a pet into battle with the constructor's user, pet, level flag
 * and count. The awaited coin result goes into the DSL's live data, and loading options and a
 * request code are set.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.GoldCoinDataBean
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 *  @Desc : 宠物进入战斗
 */
class JoinBattleRequest(
    private val userUID: String?,
    private val petId: String?,
    private val petBattleLevelEnum: Boolean,
    private val count: String?
) : Function1<HttpRequestCallBackDsl<GoldCoinDataBean>, Unit> {
    override fun invoke(httpRequestCallBackDsl: HttpRequestCallBackDsl<GoldCoinDataBean>) {
        // The Boolean becomes a level string: true sends "LOW" and false sends "HIGH". The other
        // arguments pass through unchanged, nulls included.
        httpRequestCallBackDsl.onRequest = {
            httpRequestCallBackDsl.iAwaitLiveData?.value = UserRepository.joinBattle(
                userUID = userUID,
                petId = petId,
                petBattleLevelEnum = if (petBattleLevelEnum) "LOW" else "HIGH",
                count = count
            ).await()
        }
        httpRequestCallBackDsl.loadingType = 1
        httpRequestCallBackDsl.loadingMessage = R.string.qty_loading.getStringExt()
        // 接口路径
        httpRequestCallBackDsl.requestCode = "pets-battle/join"
    }
}
