/*
 * Pages through the true-love CP ranking for a given user and publishes each page into listData.
 * pageIndex is reset by a refresh and advanced after every awaited load, so calls must be made in
 * order: refresh first, then load-more.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class TrueLoveListViewModel : BaseCommonViewModel() {
    /**
     * This is the page number for the next request. It starts at 1 and persists between calls.
     */
    var pageIndex = 1
    var listData :
            MutableLiveData<ApiGameHallPagerResponse<PlatformUserRankingResponse>> = MutableLiveData()

    fun realLoveCpRanking(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        disUserId: String?
    ) {
        if (isRefresh) pageIndex = 1

        rxHttpRequest {
            setOnRequest {
                listData.value= UserRepository
                    .realLoveCpRanking(pageIndex,pageSize,disUserId)
                    .await()
                // The increment follows the await. For example, after refreshing with page 1,
                // pageIndex becomes 2 and the next load-more call fetches page 2.
                pageIndex++

            }

            // 2: loading view inside the layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "general-ranking/user-real-love-cp-ranking"

            // This passes the refresh flag to the wrapper so it can tell a first load apart from a
            // load-more.
            refreshRequest = isRefresh
        }
    }

}
