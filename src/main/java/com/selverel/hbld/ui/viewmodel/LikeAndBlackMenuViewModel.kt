/*
 * Loads one page at a time of either a relationship list (blacklist, follows or fans) or collected
 * chat rooms, chosen by a string code, and publishes each page through listData. A refresh resets
 * the page counter to 1. Each successful request stores its page and then advances the counter, so
 * repeated non-refresh calls fetch successive pages.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.LikeAndBlackMenuBean
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class LikeAndBlackMenuViewModel : BaseCommonViewModel() {

    /**
     * Next page to request, shared by both request branches, so switching list type without a
     * refresh continues from the old count.
     */
    var pageIndex = 1

    var listData = MutableLiveData<ApiGameHallPagerResponse<LikeAndBlackMenuBean>>()

    //获取关注粉丝黑名单列表
    /**
     * @param mLikeBlack 1,拉黑名单 2 ,关注 3 粉丝，其他值为收藏的聊天室
     */
    fun getFollowFansBlackList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        mLikeBlack: String?
    ) {
        if (isRefresh) {
            pageIndex = 1
        }

        // Only results "1", "2" or "3" from isEmptyNotNull take this branch; any other result
        // loads collected chat rooms instead.
        if (mLikeBlack.isEmptyNotNull() == "1" || mLikeBlack.isEmptyNotNull() == "2" || mLikeBlack.isEmptyNotNull() == "3"
        ) {
            val mCategoryType =
                when (mLikeBlack.isEmptyNotNull()) {
                    "1" -> {
                        "BLACK_LIST"
                    }
                    "2" -> {
                        "FOLLOW"
                    }
                    "3" -> {
                        "FANS"
                    }
                    else -> {
                        "FOLLOW"
                    }
                }
            rxHttpRequest {
                // pageIndex advances only after await returns and the page is stored, so a failed
                // request leaves the same page to be requested again.
                onRequest = {
                    listData.value = UserRepository.getFollowFansBlackList(pageIndex, pageSize, mCategoryType).await()
                    pageIndex++
                }
                // 2：布局内加载，0：不显示加载
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "follow-fans/get/follow-fans-black"
                isRefreshRequest = isRefresh
            }
        } else {
            rxHttpRequest {
                onRequest = {
                    listData.value = UserRepository.listCollectChatRooms(pageIndex, pageSize).await()
                    pageIndex++
                }
                // 2：布局内加载，0：不显示加载
                loadingType = if (loadingXml) 2 else 0
                loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                requestCode = "chatroom/biz/list/collect"
                isRefreshRequest = isRefresh
            }
        }
    }
}
