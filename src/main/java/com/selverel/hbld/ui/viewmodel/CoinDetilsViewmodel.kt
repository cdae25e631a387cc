/*
 * Fetches one page of history per call, using gold-coin or income history depending on whereType,
 * and puts that page into listData. pageIndex is shared state between calls: a refresh resets it
 * to 1, and each page that arrives moves it forward.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.AssetGoldCoinAppHistoryResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 *
 * 金币明细
 *
 **/
class CoinDetilsViewmodel : BaseCommonViewModel() {
    /**
     * Next page to request. It goes up by one only after a page arrives, so a failed request
     * leaves the same page to be asked for again.
     */
    var pageIndex = 1
    /**
     * Each call replaces the value with one page; nothing here merges pages.
     */
    var listData= MutableLiveData<ApiGameHallPagerResponse<AssetGoldCoinAppHistoryResponse>>()

    fun goldCoinHistory(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        month: String,
        changeType: String?,
        changeCategory: String?,
        whereType: Int
    ) {
        // Example: after pages 1 and 2 load, pageIndex is 3; a refresh sets it back to 1.
        if (isRefresh) {
            pageIndex = 1
        }
        // whereType 0 selects gold-coin history; any other value selects income history, with the
        // same filters passed.
        if (whereType == 0) {
            rxHttpRequest {
                onRequest = {
                    //列表数据
                    listData.value =
                        UserRepository.goldCoinHistory(pageIndex, pageSize, month, changeType, changeCategory).await()
                    pageIndex++
                }
                // 2 shows the loading layout, 0 shows no loading
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = R.string.qty_pull_net_ing.getStringExt()
                requestCode = "asset/gold-coin/history"
                isRefreshRequest = isRefresh
            }
        } else {
            rxHttpRequest {
                onRequest = {
                    //列表数据
                    listData.value =
                        UserRepository.incomeHistory(pageIndex, pageSize, month, changeType, changeCategory).await()
                    pageIndex++
                }
                // 2 shows the loading layout, 0 shows no loading
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = R.string.qty_pull_net_ing.getStringExt()
                requestCode = "asset/income/history"
                isRefreshRequest = isRefresh
            }
        }
    }

}
