/*
 * Combines pet info, wrapped user info, followStatus, blackStatus and the current room into one
 * response.
 */
package com.selverel.hbld.data.response

data class UserViewAggregationResponse(
    var userPetInfo: PetInfoGetInfoBean?,
    var base: BaseEntity<UserInfoBean>?,
    var followStatus: Boolean = false,
    var blackStatus: Boolean = false,
    var currentRoom: CurrentRoomEntity? = null,
)
