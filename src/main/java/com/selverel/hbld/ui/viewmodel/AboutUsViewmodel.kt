/*
 * Requests an OSS token through UserRepository and returns it as LiveData, with a loading message
 * shown while the request runs.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.OssTokenResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class AboutUsViewmodel : BaseCommonViewModel() {

    /**
     * 获取OSS token
     */
    fun getOssToken(): MutableLiveData<OssTokenResponse> {
        return rxHttpRequestCallBack {
            // The awaited response is stored in iAwaitLiveData, and the safe call skips this when
            // that LiveData is null.
            onRequest = {
                iAwaitLiveData?.value =UserRepository.getOssToken().await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "file/oss/token"
        }
    }
}
