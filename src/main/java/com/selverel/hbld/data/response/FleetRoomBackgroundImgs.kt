/*
 * Data class holding one nullable string for a fleet room's app background image.
 */
package com.selverel.hbld.data.response

data class FleetRoomBackgroundImgs(
    var fleetRoomBackgroundAppImg: String?,
)
