/*
 * Pairs an integer total, defaulting to zero, with a nullable ChatroomListTopAuditoriumResponse
 * list.
 */
package com.selverel.hbld.data.response

data class BaseConfigNoContentTopResponse(
    var total: Int = 0,
    var content:ArrayList<ChatroomListTopAuditoriumResponse>?
)
