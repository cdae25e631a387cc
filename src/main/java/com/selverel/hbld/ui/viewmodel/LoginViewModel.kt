/*
 * Login view model that builds its request through rxHttpRequestCallBack. The onRequest block
 * awaits UserRepository.login and stores the result as the value of the request's await LiveData,
 * and the caller gets back the MutableLiveData that rxHttpRequestCallBack returns.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.UserInfo
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * 登录模块
 */
class LoginViewModel : BaseCommonViewModel() {

    /**
     * 登录接口
     * @param loginType String 登录方式
     * @param phoneNumber String 手机号
     * @param password String 密码
     * @param isLoad Boolean 是否需要加载动画
     * @return MutableLiveData<UserInfo> 回调用户信息
     */
    fun loginCallBack(
        loginType: String,
        phoneNumber: String,
        password: String,
        isLoad: Boolean = true
    ): MutableLiveData<UserInfo> {
        return rxHttpRequestCallBack {
            // When iAwaitLiveData is null, the ?. skips the whole block, so login is never called.
            onRequest = {
                iAwaitLiveData?.apply {
                    value =
                        UserRepository.login(loginType, phoneNumber, password)
                            .await()
                }
            }
            // isLoad true gives loading type 1 and false gives 0; the default is true.
            loadingType = if (isLoad) 1 else 0
            loadingMessage = getStringExt(R.string.qty_logining)
            requestCode = "auth/login"
        }
    }
}
