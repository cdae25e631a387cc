/*
 * Holds two counts, both defaulting to 0, plus the target user's info.
 */
package com.selverel.hbld.data.response

data class ExtraRunWayMetadataBean(
    var count: Int = 0,
    // 金額
    var giftCount: Int = 0,
    // 目標用戶相關信息
    var dstUserInfo: DstUserInfoBean?
)
