/*
 * Fetches the family contribution ranking for a given ranking type in pages and publishes each
 * page to listPlatformUserRankingResponseData; pageIndex keeps the next page number, so a refresh
 * restarts at 1 and load-more continues from there.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.GuildHallContributionResponse

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * @Description  战队贡献值排行榜
 */

class  GuildHallContributionViewModel : BaseCommonViewModel() {
    var pageIndex = 1
    var listPlatformUserRankingResponseData = MutableLiveData<ApiGameHallPagerResponse<GuildHallContributionResponse>>()

    fun listPlatformUserRanking(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int,rankingTypeEnum:String?){
        // A null or empty ranking type returns before any request, leaving pageIndex and the
        // LiveData unchanged.
        if (TextUtils.isEmpty(rankingTypeEnum))return
        if (isRefresh) {
            // 如果是第一页，需要重置 pageIndex为1
            pageIndex = 1
        }
        rxHttpRequest {
            // Storing the page before incrementing means a refresh followed by one load-more
            // requests pages 1 and then 2.
            onRequest = {
                listPlatformUserRankingResponseData.value =
                    UserRepository.familyRanking(pageIndex, pageSize,rankingTypeEnum,)
                        .await()
                pageIndex++
            }
            // 2 为弹出对话框
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "general-ranking/ranking/family"
            // 是否是刷新操作
            refreshRequest = isRefresh
        }
    }

}
