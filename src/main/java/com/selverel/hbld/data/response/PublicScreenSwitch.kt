/*
 * Holds a chatroom id and a nullable operation name; neither has a default.
 */
package com.selverel.hbld.data.response

data class PublicScreenSwitch(
    var chatroomId: Int,
    var operateEnum: String?,
)
