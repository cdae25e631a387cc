/*
 * Generic counterpart of BasePushMesageModelChatMessageEntity, where mod holds a nullable T.
 */
package com.selverel.hbld.data.response

data class BasePushMesageModelEntity<T>  (
    var chatroomId:String?,
    var roomType:String?,
    var mod:T ?
)
