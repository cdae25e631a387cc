/*
 * Describes a gift by name and animation URL; giftCover defaults to null.
 */
package com.selverel.hbld.data.response

data class GiftModelEntity(
    var giftName: String?,
    var appAnimationUrl: String?,
    var giftCover: String? = null,//礼物封面图
)
