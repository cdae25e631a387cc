/*
 * An envelope whose content is a BasePushMesageModelChatMessageEntity; every field may be null.
 */
package com.selverel.hbld.data.response

data class BasePushMesageChatEntity (
    var timeStamp : String?,
    var code: String?,
    var content: BasePushMesageModelChatMessageEntity?
)
