package com.selverel.hbld.data.response

/**
 * 小助手自定义消息，IM 自定义消息的 JSON 体
 * businessID 为 HA_ASSISTANT（小助手）或 ALL_STATION_MSG_PUSH（全站推送）
 */
data class HaAssistantEntityMessage(
    var businessID: String? = null,
    var content: HaAssistantEntityContentMessage? = null
)
