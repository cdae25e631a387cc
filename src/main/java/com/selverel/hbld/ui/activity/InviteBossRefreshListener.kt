/*
 * Observer for the invite-boss user search that pushes each page of results into the activity's
 * invite dialog.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.HomeSearchPagerEntity

class InviteBossRefreshListener(
    private val livebroadcastRoomActivity: LiveBroadcastRoomActivity,
    private val isRefreshLoadMore: Boolean
) :
    (ApiGameHallPagerResponse<HomeSearchPagerEntity>) -> Unit {
    override fun invoke(data: ApiGameHallPagerResponse<HomeSearchPagerEntity>) {
        // Skipped while the dialog is null. isRefreshLoadMore is passed on exactly as it was
        // captured when the search was issued.
        livebroadcastRoomActivity.mInviteBossToEnterRoomDilaog?.setNextPagerList(
            isRefreshLoadMore,
            data.content
        )
    }
}
