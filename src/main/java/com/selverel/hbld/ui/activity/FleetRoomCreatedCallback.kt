/*
 * Runs once a fleet room is created. It stores the room name, leaves the current IM group, saves
 * the new chat room id as the car room number, shows a success toast, closes the creation dialog
 * and reloads the fleet list.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.data.response.FleetRoomCreateResponse
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom

internal class FleetRoomCreatedCallback(
    private val roomName: String,
    private val activity: LiveBroadcastRoomActivity,
    private val mCreateFleetRoomBeforePreciew: BasePopupView?
) : Function1<FleetRoomCreateResponse, Unit> {
    override fun invoke(response: FleetRoomCreateResponse) {

            //记录车队房间名称
            mmkv.putString(
                "lastCarName_mmkv",
                roomName
            )

            activity.quitImGroup()
            // The id is turned into a string and passed through isReplaceOnlyNumber before it is
            // stored.
            CanChangeConstantUtils.setmCarRoomNumber(
                response.chatroomId.toString().isReplaceOnlyNumber()
            )
            toastShowBootom(activity.getString(R.string.qty_cd_creat_success))
            // With a null dialog reference only this dismiss step is skipped.
            mCreateFleetRoomBeforePreciew?.dismiss()
            activity.getFleetList()

    }
}
