/*
 * Connects the pre-creation dialog's confirm action to room creation. The chosen settings, the
 * activity's chat room id and the category id given at construction go to createFleetRoom. The
 * returned observable result is then watched with the activity as lifecycle owner.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.CreateFleetRoomBeforePreciewListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel

class CreateFleetRoomListenerImpl(private val activity: LiveBroadcastRoomActivity,private val  categoryId:String):CreateFleetRoomBeforePreciewListener {
    override fun createFleetRoomListener(
        mCreateFleetRoomBeforePreciew: BasePopupView?,
        roomName: String,
        fleetRoomType: String,
        fleetRoomMode: String,
        fleetRoomTag: String,
        fleetRoomBackgroundIndex: Int
    ) {
        // The cast needs the activity's mViewModel to be a LiveBroadcastRoomViewModel; any other
        // type throws ClassCastException.
        val createFleetRoom =
            (activity.mViewModel as LiveBroadcastRoomViewModel).createFleetRoom(
                activity.mChatRoomId,
                categoryId,
                roomName,
                fleetRoomType,
                fleetRoomMode,
                fleetRoomTag,
                fleetRoomBackgroundIndex
            )
        // When createFleetRoom returns null nothing is observed; otherwise each emitted response
        // goes to FleetRoomCreatedCallback, which also closes the passed dialog.
        createFleetRoom?.observe(activity, FleetRoomCreatedCallback(roomName, activity, mCreateFleetRoomBeforePreciew))
    }
}
