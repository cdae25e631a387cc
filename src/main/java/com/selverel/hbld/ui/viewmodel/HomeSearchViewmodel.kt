/*
 * Runs paged keyword searches and publishes each page to one of three LiveData holders chosen by
 * isType. chatroomSearch resets the shared pageIndex on refresh, reports a blank keyword through
 * emptyStatusEvnet instead of requesting, and otherwise builds an rxHttpRequest whose onRequest
 * awaits the repository call, stores the page and advances pageIndex. All three branches share one
 * pageIndex, so changing isType without a refresh continues from the previous type's page count.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.HomeSearchPagerResponse
import com.selverel.hbld.utils.isEmptyNull

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeSearchViewmodel : BaseCommonViewModel() {

    /**
     * Next page to request. It only advances after await returns, so a request that throws asks
     * for the same page again; e.g. refresh sets 1, the first load fetches page 1 and leaves 2.
     */
    var pageIndex = 1

    //综合搜索结果
    var listPlatformUserRankingResponseData =   MutableLiveData<HomeSearchPagerResponse<HomeSearchPagerEntity>>()
    //媒体流 - 只剩内容
    var listOnlyContentResponseData =   MutableLiveData<ApiGameHallPagerResponse<HomeSearchPagerEntity>>()
    //媒体流 - 只剩聊天室
    var listOnlyRoomContentResponseData =   MutableLiveData<ApiGameHallPagerResponse<HomeSearchPagerEntity>>()


    /**
     * Receives isRefresh when the keyword is blank, so observers can tell an empty refresh from an
     * empty load-more.
     */
    var emptyStatusEvnet = MutableLiveData<Boolean>()

    /**
     * isType 0是综合/1只剩内容/其他只剩聊天室：只有综合能查询chatroom
     */
    fun chatroomSearch(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        keyword: String?,
        isType: Int
    ){
        // The reset runs before the keyword check, so a refresh with a blank keyword still returns
        // pageIndex to 1.
        if (isRefresh) {
            pageIndex = 1
        }
        //关键字不可以为空
        if (isEmptyNull(keyword)){
            emptyStatusEvnet.postValue(isRefresh)
            return
        }

        // Type 0 calls chatroomSearch; the other branches call chatroomSearchSingle.
        if (isType == 0){
            rxHttpRequest {
                onRequest = {
                    listPlatformUserRankingResponseData.value =
                        UserRepository.chatroomSearch(pageIndex, pageSize, keyword, isType).await()
                    pageIndex += 1
                }
                // 2: 布局内加载, 0: 无加载
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "family/member/list"
                refreshRequest = isRefresh
                intentData = isType
            }
        }else if (isType == 1){
            rxHttpRequest {
                onRequest = {
                    listOnlyContentResponseData.value =
                        UserRepository.chatroomSearchSingle(pageIndex, pageSize, keyword, isType).await()
                    pageIndex += 1
                }
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "family/member/list"
                refreshRequest = isRefresh
                intentData = isType
            }
        }else {
            // Any isType other than 0 or 1, such as 2 or -1, lands here and fills
            // listOnlyRoomContentResponseData.
            rxHttpRequest {
                onRequest = {
                    listOnlyRoomContentResponseData.value =
                        UserRepository.chatroomSearchSingle(pageIndex, pageSize, keyword, isType).await()
                    pageIndex += 1
                }
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "family/member/list"
                refreshRequest = isRefresh
                intentData = isType
            }
        }
    }

}
