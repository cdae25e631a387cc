/*
 * Carries a chat room's changed details; owner and recipient default to 0 and the manage flag
 * defaults to false when not supplied.
 */
package com.selverel.hbld.data.response

data class RoomInfoChangeBean(
    var chatroomId: Int,
    var roomName: String?,
    var roomCover: String?,
    var roomOwner : Int = 0,
    var roomIntro: String?,
    var roomBackgroundUrlForApp: String?,
    var recipient: Int = 0,
    var roomManage: Boolean = false
)
