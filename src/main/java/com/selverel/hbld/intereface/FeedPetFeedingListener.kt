/*
 * Declares three callbacks from a FeedPetOperDialog, and each one receives the dialog. The feeding
 * callback also receives user, pet, food level, coin and count values, all as nullable strings, so
 * implementers have to handle null and parse any numbers themselves.
 */
package com.selverel.hbld.intereface

import com.selverel.hbld.ui.dialog.FeedPetOperDialog

interface FeedPetFeedingListener {
    /**
     * 喂食猫粮
     */
    fun feedPetFeedListener(mPop: FeedPetOperDialog?,dstUserId:String?,petId:String?,catFoodLevel:String?,goodCoin:String?,count:String?)

    /**
     * 刷新现在现有的猫粮钱
     */
    fun  refreshMaoCatFoodList(mPop: FeedPetOperDialog?)

    /**
     * 点击特价猫粮的icon提示一下
     */
    fun  clickQuestionByTejiCatFeedListener(mPop: FeedPetOperDialog?)
}
