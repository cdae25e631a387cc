package com.selverel.hbld.data.response

/**
 * 小助手消息里的派单数据，价格和性别都以字符串保存
 */
data class HaAssistantDateContentMessage(
    var chatroomId: String? = null,
    var recordId: String? = null,
    var roomName: String? = null,
    var gameName: String? = null,
    var gameLevelName: String? = null,
    var price: String? = null,
    var remark: String? = null,
    var sex: String? = null,
    var text: String? = null,
    var assignmentOrderHostAvatar: String? = null
)
