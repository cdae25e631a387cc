/*
 * Fetches the chat room list page by page from UserRepository and publishes each page to listData.
 * pageIndex persists between calls: a refresh rewinds it to 1 and each completed request advances
 * it, so a later non-refresh call loads the next page.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiPagerResponse
import com.selverel.hbld.data.response.ChatRoomListBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HomeTabRecommendViewModel : BaseCommonViewModel() {

    var pageIndex = 1

    var listData = MutableLiveData<ApiPagerResponse<ChatRoomListBean>>()

    fun getList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        categoryId: String?,
        filterChatroomIds: List<Any>?
    ) {
        if(isRefresh)
            pageIndex = 1
        rxHttpRequest {
            // If await throws, the increment below is skipped, so the next call asks for the same
            // page again.
            onRequest = {
                listData.value = UserRepository.getChatRoomList(
                    pageIndex, pageSize, categoryId, filterChatroomIds
                ).await()
                pageIndex++
            }
            loadingType = if(loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "chatroom/biz/list/rooms"
            this.isRefreshRequest = isRefresh
        }
    }
}
