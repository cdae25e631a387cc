/*
 * Holds the chatroom id and room type, with an optional SendMessageInfoRequestBean stored in mod.
 */
package com.selverel.hbld.data.response

data class BasePushMesageModelChatMessageEntity (
    var chatroomId:String?,
    var roomType:String?,
    var mod:SendMessageInfoRequestBean?
)
