/*
 * Fetches one page of the music list using the view model's music page index, then advances that
 * index.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.MusicResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal suspend fun musicPageListRequest(
    callBack: HttpRequestCallBackDsl<ApiGameHallPagerResponse<MusicResponse>>,
    model: LiveBroadcastRoomViewModel, pageSize: Int, musicId: String, musicName: String
) {
    callBack.run {
        iAwaitLiveData?.value = UserRepository.musicPageList(
            model.musicListIndex, pageSize, musicId, musicName
        ).await()
        // The index is incremented only after await returns, so a thrown error leaves it on the
        // failed page.
        model.musicListIndex++
    }
}
