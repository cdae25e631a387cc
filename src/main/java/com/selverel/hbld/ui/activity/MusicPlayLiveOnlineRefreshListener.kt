/*
 * Observer that forwards each page of music results to the activity's music list dialog.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.MusicResponse

class MusicPlayLiveOnlineRefreshListener(private val livebroadcastRoomActivity: LiveBroadcastRoomActivity, private val isLoadMore: Boolean) :
    (ApiGameHallPagerResponse<MusicResponse>) -> Unit {
    override fun invoke(data: ApiGameHallPagerResponse<MusicResponse>) {
        // Skipped while mMusicPlayListDialog is null. isLoadMore comes from construction.
        livebroadcastRoomActivity.mMusicPlayListDialog?.setNextPagerList(isLoadMore, data.content)

    }
}
