/*
 * Declares one callback that receives the popup, the room name, type, mode and tag as non-null
 * strings, and a background index as an Int.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface CreateFleetRoomBeforePreciewListener {
    fun  createFleetRoomListener(mCreateFleetRoomBeforePreciew: BasePopupView?, roomName:String, fleetRoomType:String, fleetRoomMode:String,
                                 fleetRoomTag:String, fleetRoomBackgroundIndex:Int)
}
