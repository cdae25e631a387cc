/*
 * Carries a newly created fleet room's ids and text settings; categoryId and the strings must be
 * passed, while the Int ids default to 0.
 */
package com.selverel.hbld.data.response

data class FleetRoomCreateResponse(
    var chatroomId:Int = 0,
    var familyId:Int = 0,
    var categoryId:Long,
    var roomOwner:Int = 0,
    var roomNumber : String?,  //房间号
    var roomName : String?, //房间名称
    var roomType: String?,
    var fleetRoomType:String?,//车队类型
    var fleetRoomMode:String?, //公屏模式
    var fleetRoomTag :String?,//标签
    var prid :String?,
)
