/*
 * Groups fleet room page data with a nullable public screen type and background color.
 */
package com.selverel.hbld.data.response

data class ChatroomPublicScreenBaseEntity(
    var newData: FleetRoomInfoPageResponse?,
    var publicScreenType: String?,
    var backgroundColor: String?
)
