/*
 * Loads pages of a chatroom's boss mic-session ranking into listData, with pageIndex tracking the
 * next page. A refresh resets the counter to 1, and each completed load advances it. Because
 * listData always holds only the latest page, any joining of pages happens wherever it is
 * observed.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.BossSessionRankingResponse
import com.selverel.hbld.data.response.ShenhaoRankPagerResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ShenhaoRankingViewModel : BaseCommonViewModel() {
    /**
     * This is the next page to request. It starts at 1 and is shared across calls.
     */
    var pageIndex = 1
    var listData :
            MutableLiveData<ShenhaoRankPagerResponse<BossSessionRankingResponse>> = MutableLiveData()

    fun bossMicSessionRanking(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        chatroomId: String?,
        bossSessionId: String?
    ) {
        if (isRefresh) pageIndex = 1

        rxHttpRequest {
            setOnRequest {
                listData.value = UserRepository.bossMicSessionRanking(pageIndex, pageSize, chatroomId, bossSessionId).await()
                // Advancing only after the await means a refresh asks for page 1 and leaves
                // pageIndex at 2, so the next load-more call asks for page 2.
                pageIndex++
            }

            // 2: loading view inside the layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "chatroom/gift-record/boss-mic-session/ranking"
            // This tells the wrapper whether this call is a refresh or a load-more.
            refreshRequest = isRefresh
        }
    }

}
