/*
 * One gift record: sender and receiver nicknames and avatars, gift cover, count, creation time and
 * receiver income, all as nullable strings.
 */
package com.selverel.hbld.data.response

data class UserGiftRecordPackageResponse(
    var dstNickname: String?,
    var dstGetIncome: String?,
    /**
     * 时间
     */
    var gmtCreated: String?,
    var dstAvatar: String?,
    /**
     * 数量
     */
    var giftCount: String?,
    var giftCover: String?,
    /**
     * 赠送人昵称
     */
    var srcNickname: String?,
    var srcAvatar: String?
)
