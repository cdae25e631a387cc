/*
 * Loads a user's gift records page by page, optionally filtered by month and direction, and posts
 * each page into listData; pageIndex carries the next page number between calls, so a refresh
 * restarts at page 1 and later calls continue from there.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiPagerResponse
import com.selverel.hbld.data.response.UserGiftRecordPackageResponse

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 描述　: 用户赠送/接受礼物记录
 */
class GiftGivingReceivingRecordsViewmodel : BaseCommonViewModel() {
    /**
     * Page to request next; starts at 1 and advances by one each time a page arrives.
     */
    var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<UserGiftRecordPackageResponse>>()
    fun giftRecord(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int,  month:String?, direction :String?){
        if (isRefresh) {
            // 如果是第一页，需要重置 pageIndex为1
            pageIndex = 1
        }
        rxHttpRequest {
            // The increment runs only after await returns, so after a refresh page 1 is fetched
            // and pageIndex becomes 2 for the next load.
            onRequest = {
                listData.value = UserRepository.giftRecord(pageIndex,pageSize,month,direction).await()
                pageIndex++
            }
            // 2 为弹出对话框
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "chatroom/gift-record/user-gift-record"
            // 是否是刷新操作
            refreshRequest = isRefresh
        }
    }
}
