/*
 * Passes the number picked in a number-selection popup to the captured gift panel dialog, then
 * closes that selection popup.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.ShowLiveSelectNumberAttachListener
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog

class PleaseSelectYouNumberListener: ShowLiveSelectNumberAttachListener {
    private var popupView: BasePopupView? = null
    constructor(popupView: BasePopupView?){
        this.popupView = popupView
    }
    override fun showLiveSelectNumberListener(
        baseSlectNmerPop: BasePopupView?,
        selectNumber: String
    ) {
        (popupView as LiveGifyPanelAssemblePanelDialog?)?.setSelectNumber(selectNumber)
        // The popup is dismissed only after the panel is updated. The cast above throws first if
        // the stored popup is a non-null view of another type.
        baseSlectNmerPop?.dismiss()
    }

}
