/*
 * Fetches the user's platform level info from UserRepository and returns it as LiveData, showing a
 * dialog loading message while the request runs.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.PlatformLevelInfoResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class MyLevelViewModel : BaseCommonViewModel() {

/**
 * 获取等级信息
 */
    fun platformLevelInfo(): MutableLiveData<PlatformLevelInfoResponse> {
        return rxHttpRequestCallBack {
            // The awaited repository result is written into iAwaitLiveData; if the await throws,
            // the assignment never happens and no value is set.
            onRequest = { iAwaitLiveData?.value = UserRepository.platformLevelInfo().await() }
            // 1：弹窗加载
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            // Tags the request with the path of the endpoint it calls.
            requestCode = "user-info/platform/level-info"
        }
    }

}
