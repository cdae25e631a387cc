/*
 * Loads paged player orders into listData and lets the user grab or cancel an order.
 * placePlayerOrder keeps pageIndex across calls, so calls without refresh walk through later
 * pages. Each page replaces listData's value and is not appended to the previous one.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PlayerGameUserInfoSimpleResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class OpenBlackOrdersViewModel : BaseCommonViewModel() {

    /**
     * Next page to request; placePlayerOrder resets it on refresh and advances it after each
     * success.
     */
    var pageIndex = 1

    var listData = MutableLiveData<ApiGameHallPagerResponse<PlayerGameUserInfoSimpleResponse>>()

    /**
     * 玩家订单数据
     * wantToDo 想做什么单：1游戏2组队
     * status 状态：必须在status相加1
     */
    fun placePlayerOrder(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        wantToDo: Int,
        status: Int
    ) {
        if (isRefresh)
            // For example, after pages 1 to 3 have loaded, pageIndex is 4, and a refresh sets it
            // back to 1.
            pageIndex = 1
        rxHttpRequest {
            // pageIndex++ runs only after the await returns, so a failed request keeps the same
            // page for a retry. Status is shifted by one, so a status of 0 is sent as 1.
            onRequest = {
                listData.value = UserRepository.placePlayerOrderList(
                    pageIndex,
                    pageSize,
                    wantToDo,
                    status + 1 //必须要1位开始
                ).await()
                //请求成功后页码+1
                pageIndex++
            }
            // 2：布局加载，0：不显示加载
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "open-black/player-order-list"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 抢单跟取消抢单
     * @param playerOrderId 订单ID
     * @param isCancel true：取消接单，false：接单
     */
    fun playerOrderId(playerOrderId: Int, isCancel: Boolean): MutableLiveData<Any> {
        // isCancel picks between cancelling and taking the order; the server result arrives
        // through the returned LiveData.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.playerOrderId(
                        playerOrderId,
                        isCancel
                    ).await()
            }
            // 1：弹窗加载
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
        }
    }
}
