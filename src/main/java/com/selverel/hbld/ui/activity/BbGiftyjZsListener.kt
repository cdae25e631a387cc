/*
 * Shows a backpack-clear preview dialog when called with a grouped backpack response. The
 * constructor stores the activity, name, id, gift panel dialog and popup. On invoke, the preview
 * dialog is built and shown, and the id, dialog and popup are passed on to the listener that the
 * preview uses.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ClearBackpackGroupingAggResponse
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog

class BbGiftyjZsListener : (@ParameterName("protocol") ClearBackpackGroupingAggResponse?) -> Unit {

    private var activity: LiveBroadcastRoomActivity?=null
    private var dsUName:String? = ""
    private var dialog: LiveGifyPanelAssemblePanelDialog? = null
    private var popup: BasePopupView? = null
    private var dsUId: String? = ""
    constructor(activity :LiveBroadcastRoomActivity?, dsUName: String?,dsUId:String?,dialog: LiveGifyPanelAssemblePanelDialog?,popup:BasePopupView?){
        this.activity = activity
        this.dialog  = dialog
        this.dsUName  = dsUName
        this.popup  = popup
        this.dsUId = dsUId
    }
    override fun invoke(listpackOuter: ClearBackpackGroupingAggResponse?) {
        // The activity is forced non-null here, so invoking without an activity throws. A null
        // response only results in a null preview list.
        val clearBackpackBeforePreviewDialog = XpopDialogUtils.clearBackpackBeforePreviewDialog(activity,dsUName,
            listpackOuter?.backpackPreviewInfList, LiveBroadcastRoomActivityShowGiftPanl1BbGiftyjZsListener11(activity!!,dsUId,dialog,popup))
        clearBackpackBeforePreviewDialog?.show()
    }

}
