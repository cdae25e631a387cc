/*
 * Backs the fleet-room list popup of the live room activity. Page requests go through the
 * activity's view model for the current chat room, and each result is appended to or replaces the
 * list in the activity's fleetRoomsListDialog. Choosing an entry hands the room id and its info to
 * the activity's join logic.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.intereface.FleetRoomsListListener

class FleetRoomsListListenerImpl(private val activity: LiveBroadcastRoomActivity) : FleetRoomsListListener {

    override fun mFleetRoomsGetListListener(mBasePop: BasePopupView?, isRefreshLoadMore: Boolean) {
        // The same isRefreshLoadMore flag goes to both the request and setNextPagerList, so the
        // dialog treats the returned page the way it was fetched.
        activity.mViewModel.fleetRooms(isRefreshLoadMore, activity.mChatRoomId)
            ?.observe(activity) {response->
                activity.fleetRoomsListDialog?.setNextPagerList(isRefreshLoadMore,response.pageData)
            }
    }

    override fun mEnterRoomListener(mBaseFleetRoomsPop: BasePopupView?, mChantRoomId: String,
                                    mFleetRoomInfoPageResponse: FleetRoomInfoPageResponse?) {
        // The popup is passed along so the join logic can act on it; the third argument is always
        // null from here.
        activity.joinCdByCartRoomId(mChantRoomId, mBaseFleetRoomsPop, null, mFleetRoomInfoPageResponse)
    }
}
