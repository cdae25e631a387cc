/*
 * Sets up the request that loads another user's aggregated profile into iAwaitLiveData, using
 * loading type 0 and a fixed request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.UserViewAggregationResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * dstUserId may be null and is passed to the repository unchanged. Nothing is fetched when
 * iAwaitLiveData is null.
 */
internal fun viewUserInfoCallback(dstUserId: String?): ((HttpRequestCallBackDsl<UserViewAggregationResponse>).() -> Unit) = {
    //请求体
    onRequest = {
        iAwaitLiveData?.value = UserRepository.viewUserInfo(dstUserId).await()
    }
    //网络请求相关方法
    loadingType = 0
    loadingMessage = R.string.qty_loading.getStringExt()
    requestCode = "user-info/view-user-info"
}
