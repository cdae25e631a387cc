/*
 * Handles the text entered in a public-screen chat dialog. Input that isEmptyNull reports as empty
 * only closes the dialog. Otherwise the text is sent as a PS_CHAT public message when the room's
 * after-entry data is already on the activity. If it is not, enterAfterData is called with a
 * callback that makes the same send call.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.utils.isEmptyNull

internal class LiveBroadcastRoomActivityPublicScarnSeedMessageToChat1AgreeListener1 internal constructor(
    private val mBasePopupView: BasePopupView?,
    private val activity: LiveBroadcastRoomActivity,
    private val chatroomPermissionsInfo: UserInfoBean?
) :
    (String) -> Unit {
    override fun invoke(s: String) {
        if (s.isEmptyNull()) {
            if (mBasePopupView != null) mBasePopupView.dismiss()
        } else {
            // The null check decides between sending now and going through enterAfterData, whose
            // callback repeats the same arguments.
            if (activity.mEnterChatroomAfterEdgeDataResponse != null) {
                activity.sendPublicMessage(
                    activity.mEnterChatroomAfterEdgeDataResponse, "PS_CHAT", s,
                    mBasePopupView, chatroomPermissionsInfo, true
                )
            } else {
                activity.enterAfterData(
                    LiveBroadcastRoomActivityPublicScarnSeedMessageToChat1AgreeListener11(
                        activity,
                        s,
                        mBasePopupView,
                        chatroomPermissionsInfo
                    ), false
                )
            }
        }
    }
}
