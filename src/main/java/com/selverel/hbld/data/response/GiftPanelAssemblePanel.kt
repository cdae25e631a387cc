/*
 * Pairs the coin count with a nullable list of gift panel bars.
 */
package com.selverel.hbld.data.response

data class GiftPanelAssemblePanel(
    var remainingGoldCoin: Int,//用户金币数量
    var giftPanel: List<GiftPanelEntity>?,
)
