/*
 * Sets up a feed-pet request on the dsl with loading type 1, the standard loading text and the
 * request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.PetInfoGetInfoBean

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class FeedPetRequestConfig(
    private val dstUserId: String?,
    // 下面的4个入参
    private val petId: String?,
    private val catFoodLevel: String?,
    private val goodCoin: String?,
    private val count: String?

) : (HttpRequestCallBackDsl<PetInfoGetInfoBean>) -> Unit {
    override fun invoke(dsl: HttpRequestCallBackDsl<PetInfoGetInfoBean>) {
        dsl.onRequest = FeedPetRequestAction(dsl, dstUserId, petId, catFoodLevel, goodCoin, count)::invoke


        dsl.loadingType = 1
        dsl.loadingMessage = getStringExt(R.string.qty_loading)
        // No onError is assigned here, unlike the enter-room config, so failures go to whatever
        // handler the dsl already holds.
        dsl.requestCode = "pet/feed-pet"


    }
}
