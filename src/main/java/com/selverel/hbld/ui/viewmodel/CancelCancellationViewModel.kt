/*
 * Handles undoing an account cancellation in two calls: getSendSmsCode asks UserRepository to send
 * an SMS code and yields a UuidBean, and cancelLogOff submits the mobile, that code and a uuid.
 * Each returns a LiveData filled with the awaited repository result.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.UuidBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class CancelCancellationViewModel : BaseCommonViewModel() {

    /** 获取短信验证码 */
    fun getSendSmsCode(mobile: String): MutableLiveData<UuidBean> {
        return rxHttpRequestCallBack {
            // The result is assigned through ?., so nothing is written when iAwaitLiveData is
            // null.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getSendSmsCode(mobile).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
        }
    }

    /** 取消注销 */
    fun cancelLogOff(mobile: String, smsCode: String, uuid: String): MutableLiveData<Any> {
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.cancelLogOff(mobile, smsCode, uuid).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
        }
    }
}
