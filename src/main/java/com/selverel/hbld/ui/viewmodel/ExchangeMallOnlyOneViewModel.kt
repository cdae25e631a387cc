/*
 * Backs an exchange mall screen. exchangeList pages exchange entries into listData.
 * saveExchangeRecord submits one exchange and hands back a LiveData for its result. Paging state
 * lives in pageIndex: a refresh resets it to 1 and each completed load advances it, so load-more
 * calls only make sense after a refresh or a first load.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PetExchangeListEntity
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class ExchangeMallOnlyOneViewModel : BaseCommonViewModel() {

    var pageIndex: Int = 1
    var listData: MutableLiveData<ApiGameHallPagerResponse<PetExchangeListEntity>> =
        MutableLiveData()

    /**
     *@param isRefresh 是否是刷新
     * @param loadingXml 是否显示加载页 默认不显示
     */
    fun exchangeList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        petsId: String?,
        itemType: String?,
        subType: String?
    ) {
        // The reset happens before the request is built, so a refresh always asks for page 1,
        // however many pages were loaded before.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex is advanced only after await returns. If the call fails, it still points
            // at the same page for a retry.
            onRequest = {
                listData.value =
                    UserRepository.exchangeList(
                        pageIndex,
                        pageSize,
                        petsId,
                        itemType,
                        subType
                    ).await()
                ++pageIndex

            }
            // 2: 加载页, 0: 不显示加载
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "pet/exchange/list"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 保存兑换记录
     */
    fun saveExchangeRecord(
        goodId: String, integral: String?
    ): MutableLiveData<String> {
        // The result is not kept in a field. The response string is assigned to iAwaitLiveData
        // inside the request, and the caller gets the MutableLiveData returned by
        // rxHttpRequestCallBack.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.saveExchangeRecord(goodId, integral).await()
            }
            // 1: 加载弹窗
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "pet/exchange-item/save-record"
        }
    }

}
