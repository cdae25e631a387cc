/*
 * Fetches the user's noble title center info from UserRepository and returns it as LiveData,
 * showing a dialog loading message while the request runs.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.NobleInfoResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class NobleTitleViewmodel : BaseCommonViewModel() {


    /**
     * 爵位等级信息
     */
    fun getNobleCenterInfo(): MutableLiveData<NobleInfoResponse> {
        return rxHttpRequestCallBack {
            // The value is set only after the await returns, so a failed request leaves the
            // LiveData without a new value.
            onRequest = { iAwaitLiveData?.value = UserRepository.getNobleCenterInfo().await() }
            // 1：弹窗加载
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            // Tags the request with the path of the endpoint it calls.
            requestCode = "user-info/noble-center-info"
        }

    }
}
