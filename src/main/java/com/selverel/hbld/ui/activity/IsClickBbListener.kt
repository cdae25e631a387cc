/*
 * Callback that passes the pack list from a grouped user-pack response into the activity's gift
 * panel dialog.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.UserPackGroupingResponse

class IsClickBbListener: (@ParameterName("protocol") UserPackGroupingResponse) -> Unit{
    private var activity: LiveBroadcastRoomActivity? = null
    constructor(activity : LiveBroadcastRoomActivity){
        this.activity = activity
    }

    override fun invoke(listpackOuter: UserPackGroupingResponse) {
        // Nothing happens if the activity or its panel dialog is null.
        activity?.showLiveGifyPanelAssemblePanelDialog?.setDateItemBeibaoByEntityyList(listpackOuter.packlist)
    }

}
