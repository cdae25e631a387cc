/*
 * Listener run before a backpack preview. It asks the view model to clear the backpack for dsUId,
 * and when the returned LiveData emits, it reloads the gift panel's data and closes the open
 * dialogs.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.ClearBackpackBeforePreviewListener
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog

class LiveBroadcastRoomActivityShowGiftPanl1BbGiftyjZsListener11 internal constructor(
    private val activity: LiveBroadcastRoomActivity,
    private val dsUId: String?,
    private val mBasePopupView: LiveGifyPanelAssemblePanelDialog?,
    private val mPersionDetailDialog: BasePopupView?
) :
    ClearBackpackBeforePreviewListener {
    override fun mClearBackpackBeforePreviewListener(mBase: BasePopupView?) {
        // Observed with the activity as lifecycle owner, so results arrive only while it is at
        // least started; a null LiveData skips every step.
        activity.mViewModel.clearBackpack(dsUId)?.observe(activity) {
            // The panel data is reloaded first; then the person detail dialog, the panel and the
            // passed-in popup are closed in that order.
            mBasePopupView?.reloadBgData()
            mPersionDetailDialog?.dismiss()
            if (mBasePopupView != null) mBasePopupView.dismiss()
            if (mBase != null) {
                mBase.dismiss()
            }
        }
    }
}
