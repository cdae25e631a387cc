/*
 * Sends a feed-pet request with the target user, pet, food level, coin and count, plus the current
 * party-room user id. The awaited result goes into the dsl's LiveData, and nothing runs when that
 * LiveData is absent.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.PetInfoGetInfoBean

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class FeedPetRequestAction(
    private val dsl: HttpRequestCallBackDsl<PetInfoGetInfoBean>,
    private val dstUserId: String?,
    // 下面的4个入参
    private val petId: String?,
    private val catFoodLevel: String?,
    private val goodCoin: String?,
    private val count: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dsl.iAwaitLiveData?.let {
            // This value is read when the request runs, not when the action is built, so it
            // reflects the latest value at call time.
            val userIdInPartRoom = CanChangeConstantUtils.getUserIdInPartRoom()
            val await =
                UserRepository
                    .feedPet(dstUserId, petId, catFoodLevel, goodCoin, count, userIdInPartRoom)

            it.value = await.await()
        }
    }
}
