/*
 * Holds a room ID, a flag defaulting to false, and an optional record ID.
 */
package com.selverel.hbld.data.response

data class PDMessageChangeToTellEntity (
    var mRoomId: String?,  // 房间ID
    var isPdRoomEd: Boolean = false,
    var recordId: String? = null // 记录id
)
