/*
 * One gift-wall entry with gift name, cover, unit price and a count that defaults to zero.
 */
package com.selverel.hbld.data.response

data class UserGiftWallResponse(
    var barName: String?,
    /**
     * 单价
     */
    var giftPrice: Int,
    /**
     * 数量
     */
    var count: Int = 0,
    var giftName: String?,
    var giftCover: String?
)
