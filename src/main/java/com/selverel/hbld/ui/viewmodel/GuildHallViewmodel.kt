/*
 * Exposes the guild hall (family) requests of UserRepository to the UI through mvvmhelper's
 * request helpers. The one-shot actions use rxHttpRequestCallBack and return its LiveData, which
 * their onRequest block fills by writing the awaited result to iAwaitLiveData. The member list
 * instead goes through rxHttpRequest and publishes into the shared
 * listPlatformUserRankingResponseData. That list keeps paging state in pageIndex across calls.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.data.response.FamilyInfoResponse
import com.selverel.hbld.data.response.GuildHallContributionResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class GuildHallViewmodel : BaseCommonViewModel() {
    /**
     * This is the next member-list page to fetch. It is advanced only after a page's response has
     * been stored, so a request that throws at await leaves it unchanged and the same page is
     * requested again.
     */
    var pageIndex = 1
    /**
     * Each member-list load replaces this value with that single page; pages are not merged here.
     */
    var listPlatformUserRankingResponseData =
        MutableLiveData<ApiGameHallPagerResponse<FamilyConsoleUserListBean>>()

    fun searchFamily(etHallIdTextViewStr: String): MutableLiveData<BaseConfigResponse<List<GuildHallContributionResponse>>> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.searchFamily(etHallIdTextViewStr).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/search"
        }
    }

    fun getFamilyInfo(familyId: String): MutableLiveData<FamilyInfoResponse> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getFamilyInfo(familyId).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/info"
        }
    }

    fun listPlatformUserRanking(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        familyId: String?
    ) {
        // A null or empty familyId returns at once, with no request and no reset of pageIndex,
        // even when isRefresh is true.
        if (TextUtils.isEmpty(familyId)) {
            return
        }
        // If pages 1 and 2 were loaded, pageIndex is 3; a refresh sets it to 1, fetches page 1 and
        // leaves it at 2.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listPlatformUserRankingResponseData.value =
                    UserRepository.familyConsoleUserList(pageIndex, pageSize, familyId).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = R.string.qty_pull_net_ing.getStringExt()
            requestCode = "family/member/list"
            // Passes the refresh flag to the helper so it can treat this request as a refresh
            // rather than a next-page load.
            isRefreshRequest = isRefresh
        }
    }

    /**
     * familyId may be null and is forwarded as is, without the empty check used for the member
     * list.
     */
    fun replayJoinGuildHallGroup(familyId: String?): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.applyJoin(familyId).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/apply-join"
        }
    }

    // 清除记录
    fun userClearExitFamilyRecord(userId: String, price: String): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.userClearExitFamilyRecord(userId, price).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/user/clear/exit-family-record"
        }
    }

    // 踢出用户
    fun kickOut(dstUserId: String?, familyId: String?): MutableLiveData<Any> {
        // Both nullable ids go to the repository unchecked, so any validation happens beyond this
        // method.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.kickOut(dstUserId, familyId).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/kick-out"
        }
    }

    // 申请退出大厅
    fun applyExitFamily(familyId: String?): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.applyExitFamily(familyId).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "family/apply-exit"
        }
    }
}
