/*
 * Fetches the gift wall of dstUserId in pages and publishes each page to listData, keeping the
 * next page number in pageIndex so refresh calls restart at page 1 and later calls continue.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.UserGiftWallResponse

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * 描述　: 用户礼物墙
 */
class GiftWallViewModel : BaseCommonViewModel() {
    var pageIndex = 1
    /**
     * Each new value replaces the previous page rather than appending to it, so observers receive
     * one page at a time.
     */
    var listData = MutableLiveData<ApiGameHallPagerResponse<UserGiftWallResponse>>()
    fun userGiftWall(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int,  dstUserId:String?){
        if (isRefresh) {
            // 如果是第一页，需要重置 pageIndex为1
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex only grows once a page has been received and stored.
            onRequest = {
                listData.value = UserRepository.userGiftWall(pageIndex,pageSize,dstUserId).await()
                pageIndex++
            }
            // 2 为弹出对话框
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "room-gift/user/gift-wall"
            // 是否是刷新操作
            refreshRequest = isRefresh
        }
    }
}
