/*
 * Holds two nullable, mutable strings; neither has a default, so both must be passed.
 */
package com.selverel.hbld.data.response

data class MessageLimitBean (
    var content: String?,
    var contentMsgEnum: String?
)
