package com.selverel.hbld.data.response

/**
 * 消息记录实体类
 */
data class ChatroomOperationLogPageResponse(

    var operationLogId : Int,
    var chatroomId : Int,
    var operationUserId : Int,
    var operationNickname : String?,
    var beOperationUserId : Int,
    var beOperationNickname : String?,
    var operationType : String?,
    var micOrder : Int = 0,
    var logDesc : String? = null,
    var gmtCreated : Long = 0L,

)
