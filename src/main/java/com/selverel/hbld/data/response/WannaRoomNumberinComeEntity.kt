/*
 * Holds a nullable room id that callers must pass, plus an optional CarRoomNumberEntity and sign
 * string.
 */
package com.selverel.hbld.data.response

data class WannaRoomNumberinComeEntity(
    var wannaEntityRoomId: String?,
    var mCarRoomNumberEntity: CarRoomNumberEntity? = null,
    var fleetInvitationSign : String? = null

)
