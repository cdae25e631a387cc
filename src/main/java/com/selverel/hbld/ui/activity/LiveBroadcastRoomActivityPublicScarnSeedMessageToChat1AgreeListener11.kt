/*
 * Deferred sender built when room after-entry data was missing; it keeps the text, dialog and
 * permission info and later makes the same PS_CHAT send call.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.UserInfoBean

internal class LiveBroadcastRoomActivityPublicScarnSeedMessageToChat1AgreeListener11 internal constructor(
    private val activity: LiveBroadcastRoomActivity,
    private val s: String,
    private val mBasePopupView: BasePopupView?,
    private val chatroomPermissionsInfo: UserInfoBean?
) :
    () -> Unit {
    override fun invoke() {
        // Reads the activity's after-entry field when invoked, not when constructed.
        activity.sendPublicMessage(
            activity.mEnterChatroomAfterEdgeDataResponse, "PS_CHAT", s,
            mBasePopupView, chatroomPermissionsInfo, true
        )
    }
}
