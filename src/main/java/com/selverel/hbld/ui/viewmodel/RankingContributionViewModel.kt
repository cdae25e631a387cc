/*
 * Loads one page of a ranking list through one of four repository calls, chosen by two flags:
 * platform or chat room, and user list (selectPostion 0) or charm list (any other value). Each
 * call runs inside rxHttpRequest, writes the awaited page into the shared LiveData and then
 * advances pageIndex, so that successive calls walk through the pages. A refresh starts the walk
 * again at page 1. Room rankings also need a non-empty room id.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.utils.isEmptyNull
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest

class RankingContributionViewModel : BaseCommonViewModel() {

    /**
     * The next page to request. It is set back to 1 on a refresh and raised only after a page has
     * been stored, so if await throws, the same page is requested on the next call. For example,
     * with pageIndex 3 a refresh requests page 1 and leaves 2.
     */
    var pageIndex = 1
    /**
     * Each successful load replaces the previous value with one page, so the observer must append
     * pages itself when it keeps a growing list.
     */
    var listPlatformUserRankingResponseData =
        MutableLiveData<ApiGameHallPagerResponse<PlatformUserRankingResponse>>()

    /**
     * @param selectPostion   = 0 用户榜 ，其他 魅力榜
     * @param isNotPlaform    true 房间榜，false 平台榜
     */
    fun listPlatformUserRanking(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        selectPostion: Int,
        seed: String?,
        rankingTypeEnum: String?,
        isNotPlaform: Boolean,
        isChatRoomId: String?
    ) {
        // A null or empty ranking type returns before the refresh reset, so pageIndex keeps its
        // old value and no request is made.
        if (TextUtils.isEmpty(rankingTypeEnum)) {
            return
        }

        if (isRefresh) {
            // The reset happens before the room id check. A room refresh with an empty id
            // therefore still sets pageIndex to 1, although nothing is loaded.
            pageIndex = 1
        }
        //平台贡献
        if (!isNotPlaform) {
            //平台 用户榜
            if (selectPostion == 0) {
                rxHttpRequest {
                    onRequest = {
                        listPlatformUserRankingResponseData.value =
                            UserRepository.listPlatformUserRanking(
                                pageIndex,
                                pageSize,
                                seed,
                                rankingTypeEnum
                            ).await()
                        pageIndex++
                    }
                    // Each of the four branches passes its own requestCode, which tells the
                    // requests apart in rxHttpRequest.
                    requestCode = "general-ranking/ranking/users"
                    // The loading style is 2 when loadingXml is true and 0 otherwise. The same
                    // rule is used in all four branches.
                    loadingType = if (loadingXml) 2 else 0
                    loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                    refreshRequest = isRefresh
                }
            } else {
                //魅力
                rxHttpRequest {
                    onRequest = {
                        listPlatformUserRankingResponseData.value =
                            UserRepository.listPlatformCharmRanking(
                                pageIndex,
                                pageSize,
                                seed,
                                rankingTypeEnum
                            ).await()
                        pageIndex++
                    }
                    requestCode = "general-ranking/ranking/charms"
                    loadingType = if (loadingXml) 2 else 0
                    loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                    refreshRequest = isRefresh
                }
            }
        } else {
            //房间贡献
            if (isEmptyNull(isChatRoomId)) {
                // Without a room id, neither room ranking can be requested, so the call ends here
                // and leaves the LiveData unchanged.
                return
            }
            //房间贡献 用户榜
            if (selectPostion == 0) {
                rxHttpRequest {
                    // This matches the platform user branch but also passes the room id to the
                    // repository.
                    onRequest = {
                        listPlatformUserRankingResponseData.value =
                            UserRepository.chatroomInnerUserRanking(
                                pageIndex,
                                pageSize,
                                seed,
                                rankingTypeEnum,
                                isChatRoomId
                            ).await()
                        pageIndex++
                    }
                    requestCode = "general-ranking/inner/ranking/users"
                    loadingType = if (loadingXml) 2 else 0
                    loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                    refreshRequest = isRefresh
                }
            } else {
                //房间贡献 魅力
                rxHttpRequest {
                    onRequest = {
                        listPlatformUserRankingResponseData.value =
                            UserRepository.chatroomInnerCharmRanking(
                                pageIndex,
                                pageSize,
                                seed,
                                rankingTypeEnum,
                                isChatRoomId
                            ).await()
                        pageIndex++
                    }
                    requestCode = "general-ranking/inner/ranking/charms"
                    loadingType = if (loadingXml) 2 else 0
                    loadingMessage = getStringExt(R.string.qty_pull_net_ing)
                    refreshRequest = isRefresh
                }
            }
        }
    }


}
