/*
 * Wraps the account log-off request so the caller gets a LiveData that receives the awaited result
 * of UserRepository.logOff, with a loading message taken from a string resource.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class CancelAccountViewModel : BaseCommonViewModel() {

    /** 注销 */
    fun logOff(): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.logOff().await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            // Only logOff sets a requestCode, tagging this call as user-info/log-off.
            requestCode = "user-info/log-off"
        }
    }

}
