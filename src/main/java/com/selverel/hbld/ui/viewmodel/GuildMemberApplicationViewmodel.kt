/*
 * Loads pages of pending family join applications into listPlatformUserRankingResponseData and
 * sends approve or reject decisions for single applicants. Both requests run through the library's
 * request helpers with their own loading style and request code. pageIndex is shared across calls:
 * a refresh sets it back to 1, and each completed load moves it forward.
 */
package com.selverel.hbld.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class GuildMemberApplicationViewmodel : BaseCommonViewModel() {

    /**
     * Holds the next page to ask for; it is raised only after await returns, so a failed load asks
     * for the same page again.
     */
    var pageIndex = 1

    var listPlatformUserRankingResponseData =
        MutableLiveData<ApiGameHallPagerResponse<FamilyConsoleUserListBean>>()


    /**
     * 申请列表
     */
    fun applyJoinList(isRefresh: Boolean, loadingXml: Boolean = false, pageSize: Int, familyId :String?) {

        // A null or empty familyId returns before the refresh reset, so nothing is sent and
        // neither pageIndex nor the LiveData changes.
        if (TextUtils.isEmpty(familyId)){
            return
        }

        // Example: a refresh call asks for page 1 and leaves pageIndex at 2, so the next
        // non-refresh call asks for page 2.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listPlatformUserRankingResponseData.value =
                    UserRepository.applyJoinList(pageIndex, pageSize,familyId).await()
                pageIndex += 1
            }
            // 2: xml loading view, 0: no loading
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "family/apply-join/list"
            refreshRequest = isRefresh

        }
    }


    /**
     * 同意或者拒绝入族请求
     * @param id 用户id
     * @param pass 是否同意
     */
    fun familyAgreeApplyJoinRequest(id: String?, pass: String?): MutableLiveData<Any> {
        // Gives the caller a LiveData to observe, and the awaited server reply is written to
        // iAwaitLiveData.
        return rxHttpRequestCallBack{
            onRequest = {
                iAwaitLiveData?.value = UserRepository.familyAgreeApplyJoinRequest(id, pass).await()
            }
            // 1: dialog loading
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "family/audit-apply-join"
        }
    }
}
