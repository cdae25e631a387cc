/*
 * Loads a paged pet experience ranking into listData, filtered by a seed and a ranking type.
 * pageIndex follows the same pattern of resetting on refresh and advancing on success. No request
 * is made without a seed.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.UserPetExpRankingResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class FeedPetGrowthRankViewModel : BaseCommonViewModel() {

    var pageIndex: Int = 1
    var listData: MutableLiveData<ApiGameHallPagerResponse<UserPetExpRankingResponse>> =
        MutableLiveData()


    /**
     *@param isRefresh 是否是刷新
     * @param loadingXml 是否显示加载页 默认不显示
     */
    fun petExpRanking(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        seed: String?,
        rankingTypeEnum: String?
    ) {
        // TextUtils.isEmpty treats a null seed and an empty seed alike, and returns before
        // pageIndex is touched. Even a refresh then keeps the old page number and list.
        if (TextUtils.isEmpty(seed)) {
            return
        }

        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // The increment sits after await, so only a page that actually loaded moves pageIndex
            // on.
            onRequest = {
                listData.value =
                    UserRepository.petExpRanking(pageIndex, pageSize, seed, rankingTypeEnum).await()
                ++pageIndex

            }
            // 2: 加载页, 0: 不显示加载
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "pet/ranking/exp"
            isRefreshRequest = isRefresh
        }
    }

}
