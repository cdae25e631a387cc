/*
 * Carries a user's mic join or leave event; micOrder defaults to -1.
 */
package com.selverel.hbld.data.response

data class UserjoinoEaveMicEntity(
    var userId: Int = 0,
    var type: String?,//类型（上麦或下麦）
    var micOrder: Int = -1,
    var micInfo: ChatroomMicInfoResponse? = null
)
