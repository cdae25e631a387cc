/*
 * Wraps the user repository's registration, SMS-code and password-change calls as view-model
 * requests that each return MutableLiveData. Each method builds its request with
 * rxHttpRequestCallBack: the onRequest block awaits the repository call and writes the result into
 * iAwaitLiveData. Every method also sets the same loadingType and a loading message read from
 * qty_loading.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.UuidBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 *
 * 注册
 */
class RegisteViewModel : BaseCommonViewModel() {

    /**
     * The nullable uuidByCode and inviterCode are forwarded unchanged, nulls included, in the same
     * order as the parameters.
     */
    fun getUserReg(
        type: String,
        user_login: String,
        sms_code: String,
        password: String,
        uuidByCode: String?,
        inviterCode: String?
    ): MutableLiveData<Any> =
        rxHttpRequestCallBack<Any> {
            // The safe call means a null iAwaitLiveData silently discards the awaited result.
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.getUserReg(
                        type,user_login, sms_code
                        , password, uuidByCode, inviterCode
                    ).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
        }

    /**
     * Only this method yields a typed UuidBean rather than Any.
     */
    fun getSendSmsCode(mobile: String): MutableLiveData<UuidBean> =
        rxHttpRequestCallBack<UuidBean> {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.getSendSmsCode(
                        mobile
                    ).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
        }

    fun modifyPassword(
        uuid: String,
        verificationCode: String,
        password: String,
        confirmPassword: String,
        mobile: String
    ): MutableLiveData<Any> =
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value =
                    UserRepository.modifyPassword(
                        uuid, verificationCode,
                         password, confirmPassword, mobile
                    ).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            // Only modifyPassword sets requestCode; the other two requests leave it at its
            // default.
            requestCode = "auth/modify-password"
        }

}
