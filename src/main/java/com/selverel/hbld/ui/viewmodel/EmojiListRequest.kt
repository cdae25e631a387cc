/*
 * Fetches one page of emojis for the live room view model and then moves that model's emoji page
 * index on, so the next call asks for the following page.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.EmojiLibraryResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class EmojiListRequest(private val dsl: HttpRequestCallBackDsl<ApiGameHallPagerResponse<EmojiLibraryResponse>>,private val viewModel:LiveBroadcastRoomViewModel,private val pageSize:Int) {
    suspend fun invoke(){
        dsl.iAwaitLiveData?.value =
            UserRepository.emojiList(viewModel.useremojiListIndex,pageSize).await()
        // Runs only after await returns, so a failed request leaves the index alone; for example,
        // index 3 fetches page 3 and leaves 4 for the next call.
        viewModel.useremojiListIndex++
    }

}
