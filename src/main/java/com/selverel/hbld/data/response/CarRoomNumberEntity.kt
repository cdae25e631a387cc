/*
 * Data holder with two nullable String fields, orginRoomId and isCarRoomId.
 */
package com.selverel.hbld.data.response

data class CarRoomNumberEntity(
    var orginRoomId:String?,
    var isCarRoomId:String?,
)
