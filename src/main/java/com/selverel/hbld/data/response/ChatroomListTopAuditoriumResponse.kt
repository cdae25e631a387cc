/*
 * Holds one user's id, nickname and avatar, plus an optional nested UserDressPropItemResponse, all
 * nullable.
 */
package com.selverel.hbld.data.response

data class ChatroomListTopAuditoriumResponse (
    //    用户id
    var userId: String?,
    //    昵称
    var nickname: String?,
    //    头像
    var avatar: String?,
    var avatarInfo: UserDressPropItemResponse?
)
