/*
 * Pages a list of game rooms for one category into listData, keeping its own page counter. A
 * refresh restarts at page 1, and each completed load moves the counter to the next page.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.HallChatGameRoomListBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HallGameRecommendViewModel : BaseCommonViewModel() {

    var pageIndex = 1

    var listData =
        MutableLiveData<ApiGameHallPagerResponse<HallChatGameRoomListBean>>()

    fun getOpenBlackPlayersList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        categoryId: String?
    ) {
        // Unlike the family list, there is no guard on categoryId here, so a null value goes to
        // the repository as it is.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex is raised only after a successful await, so a failed call retries the same
            // page.
            onRequest = {
                listData.value =
                    UserRepository.getOpenBlackPlayersList(pageIndex, pageSize, categoryId)
                        .await()
                pageIndex += 1
            }
            // 2: xml loading view, 0: no loading
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "open-black/players"
            refreshRequest = isRefresh
        }
    }
}
