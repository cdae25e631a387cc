/*
 * Reusable setup block for a paged chatroom search request. Invoking it on a
 * HttpRequestCallBackDsl sets the fetch, the loading text, the request code and the refresh flag.
 * The fetch reads its page from the shared LiveBroadcastRoomViewModel and moves that view model's
 * searchListUserIndex forward.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class SearchCallback(
    val isRefresh: Boolean,
    private val viewModel: LiveBroadcastRoomViewModel,
    private val pageSize: Int,
    private val keyword: String
) : (HttpRequestCallBackDsl<ApiGameHallPagerResponse<HomeSearchPagerEntity>>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<ApiGameHallPagerResponse<HomeSearchPagerEntity>>) {
        // searchListUserIndex goes up by one only after the await line completes. It still goes up
        // when iAwaitLiveData is null and the search is skipped.
        callBack.onRequest = {
            callBack.iAwaitLiveData?.apply {
                value = UserRepository.chatroomSearchSingle(
                    viewModel.pageIndex,
                    pageSize,
                    keyword,
                    1
                ).await()
            }
            viewModel.searchListUserIndex = viewModel.searchListUserIndex + 1
        }
        callBack.loadingType = 1
        callBack.loadingMessage = getStringExt(R.string.qty_loading)
        callBack.requestCode = "family/member/list"
        // The constructor's isRefresh value is passed straight through to the DSL.
        callBack.refreshRequest = isRefresh
    }
}
