package com.selverel.hbld.data.response

/**
 * 小助手消息内容
 * assistantMsgType 为 ASSIGNMENT_PLAY_ORDER、SIMPLE_TEXT、CREATED_PLAY_ORDER 等；
 * 全站推送用 imageUrl、jumpUrl、title、content；缺省的数字字段为 0
 */
data class HaAssistantEntityContentMessage(
    var type: Int = 0,
    var assistantMsgType: String? = null,
    var imageUrl: String? = null,
    var jumpUrl: String? = null,
    var title: String? = null,
    var content: String? = null,
    var fullScreen: Int = 0,
    var skipType: Int = 0,
    var data: HaAssistantDateContentMessage? = null
)
