/*
 * Turns fleet room basic data into the pre-creation dialog. A non-null bean goes to
 * CreateFleetRoomBeforePreviewDialog together with a CreateFleetRoomListenerImpl built from the
 * same activity and category id, so confirming in the dialog starts room creation.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.XPopup
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import com.selverel.hbld.ui.dialog.CreateFleetRoomBeforePreviewDialog

internal class FleetRoomBasicDataCallback(
    private val activity: LiveBroadcastRoomActivity,
    private val categoryId: String
) : Function1<FleetRoomBasicDataBean?, Unit> {
    override fun invoke(bean: FleetRoomBasicDataBean?) {
        // A null bean shows nothing. The popup closes on back press or outside touch, is destroyed
        // once dismissed, and never focuses input or opens the keyboard by itself.
        bean?.let { themB ->
            XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .enableDrag(false).isViewMode(false)
                .asCustom(
                    CreateFleetRoomBeforePreviewDialog(
                        activity,
                        themB,
                        CreateFleetRoomListenerImpl(activity,categoryId)
                    )
                ).show()
        }
    }
}
