/*
 * Groups a nullable list of gift-send entities with a nullable list of received-gift entries.
 */
package com.selverel.hbld.data.response

import java.util.ArrayList

data class RoomSendGiftFinishBean(
    var list: ArrayList<RoomSendGiftFinishBeanEntity>?,
    var receives: List<ReceivedGiftModEntity>?
)
