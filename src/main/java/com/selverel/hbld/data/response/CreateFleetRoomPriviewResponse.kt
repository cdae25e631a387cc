/*
 * Carries a nullable room type, mode and tag strings, and background image entries; every field
 * may be null.
 */
package com.selverel.hbld.data.response

data class CreateFleetRoomPriviewResponse(
    var fleetRoomType: String?,
    var fleetRoomModes: List<String>?,
    var fleetRoomTags: List<String>?,
    var fleetRoomBackgroundImgs: List<FleetRoomBackgroundImgs>?,
)
