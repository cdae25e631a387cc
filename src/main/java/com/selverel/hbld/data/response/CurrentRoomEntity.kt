/*
 * Identifies a chat room by id and optional name, with defaults of 0 and null.
 */
package com.selverel.hbld.data.response

data class CurrentRoomEntity(
    var chatroomId: Int = 0,
    var roomName: String? = null,
)
