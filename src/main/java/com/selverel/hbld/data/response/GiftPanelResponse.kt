/*
 * Holds one gift entry from a response: its identity, price and experience values, cover and
 * animation strings, display flags, corner labels and a remaining count, all as mutable
 * properties.
 */
package com.selverel.hbld.data.response

/**
 * Only hidden, invalid, newFlag and remainingNum have defaults, so every other argument must be
 * supplied, though the nullable strings may be null.
 */
data class GiftPanelResponse (
    var giftId: Int,
    var giftName: String?,
    var giftPrice: Int,
    var sourceExp: Int,
    var targetExp: Int,
    var diamond: Int,
    var giftCover: String?,
    var giftGreyCover: String?,
    var animationType: String?,
    var appAnimationUrl: String?,
    var animationUrlType: String?,
    var hidden: Boolean = false,
    var invalid: Boolean = false,
    var sort: Int,
    var barId: Int,
    var showGiftBar: String?,
    var giftType: String?,
    var giftTypeDesc: String?,
    var publicScreenNotice: String?,
    var runwayNotice: String?,
    var namingAttribute: String?,
    var toast: String?,
    var newFlag: Boolean = false,
    var cornerTitle: String?,
    var cornerDesc: String?,
    var cornerUrl: String?,
    var groupSet: String?,
    var nobleLevel: String?,
    var remainingNum: Int = 0
)
