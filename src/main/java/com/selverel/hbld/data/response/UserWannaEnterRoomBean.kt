package com.selverel.hbld.data.response

/**
 * Every field has a default, so an empty instance can be built; requestEnterRoomType is 0.
 */
data class UserWannaEnterRoomBean(
    var wantRoomId: String? = null,//Identification of a room for use with specific type requests
    var requestEnterRoomType: Int = 0,
    var playerRecordId: String? = null,//Unique identification of the record currently playing
    var fleetInvitationSign: String? = null // Teamup Invitation Credentials
)
