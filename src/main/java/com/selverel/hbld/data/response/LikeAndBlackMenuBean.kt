/*
 * Holds profile fields and room fields for one entry; every property is nullable and mutable, and
 * none has a default.
 */
package com.selverel.hbld.data.response

data class LikeAndBlackMenuBean(
    var userId: String?,
    var beautifulId: String?,
    var nickname: String?,
    var avatar: String?,
    var sex: String?,
    var avatarInfo: AvatarInfoBean?,

    var roomName: String?,
    var roomViewNumber: String?,
    var roomCover: String?,
    var chatroomId: String?,
    var roomType: String?
)
