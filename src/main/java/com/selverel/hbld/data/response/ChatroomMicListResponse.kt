package com.selverel.hbld.data.response

import java.util.ArrayList

/**
 *
 * Function: 房间麦上位数列表
 */
data class ChatroomMicListResponse(
    var pushUrl: String?,
    var streamSuffix: String?,
    var list: ArrayList<ChatroomMicInfoResponse>?
)
