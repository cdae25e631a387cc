/*
 * Data class wrapping a nullable list of CreateFleetRoomPriviewResponse items, where null differs
 * from empty.
 */
package com.selverel.hbld.data.response

data class FleetRoomBasicDataBean(
    var fleetRoomBasicData: List<CreateFleetRoomPriviewResponse>?,
)
