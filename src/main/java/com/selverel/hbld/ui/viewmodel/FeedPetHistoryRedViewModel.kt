/*
 * Loads the pet feed history page by page into listData, which the screen observes. The subType
 * flag chooses between two repository queries: the feed record, or the exchange record list for
 * one pet. Both queries share pageIndex. A refresh sets pageIndex back to the first page, and each
 * stored response moves it one page forward.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.FeedPetHistoryEntity
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 宠物喂养历史
 */
class FeedPetHistoryRedViewModel : BaseCommonViewModel() {

    /**
     * The next page to request. It starts at 1 and is raised only after a response has been
     * awaited and stored, so a failed request leaves it unchanged and the next call asks for the
     * same page again.
     */
    var pageIndex: Int = 1
    var listData = MutableLiveData<ApiGameHallPagerResponse<FeedPetHistoryEntity>>()

    fun userPetFeedRecord(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        month: String?,
        itemType: String?,
        subType: Boolean,
        petId: String?,
    ) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 3; a refresh sets it back to 1
        // before the request.
        if (isRefresh) {
            pageIndex = 1
        }
        if (subType) {
            rxHttpRequest {
                onRequest = {
                    listData.value = UserRepository.userPetFeedRecord(
                        pageIndex, pageSize,
                        month,
                        itemType
                    ).await()
                    ++pageIndex
                }
                // 2: loading shown in the page layout, 0: no loading
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "pet/feed-pet/record"
                refreshRequest = isRefresh
            }
        } else {
            // With no pet id the call returns without a request and listData keeps its old value;
            // this check also covers the petId!! below.
            if (TextUtils.isEmpty(petId)) return
            rxHttpRequest {
                onRequest = {
                    listData.value = UserRepository.exchangeRecordList(
                        pageIndex, pageSize,
                        month,
                        itemType, petId!!
                    ).await()
                    ++pageIndex
                }
                // 2: loading shown in the page layout, 0: no loading
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "pet/exchange/record-list"
                refreshRequest = isRefresh
            }
        }
    }

}
