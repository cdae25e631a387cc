/*
 * Sets up the app's libraries once per process in onCreate: the MVVM helper and LoadSir page
 * states, MMKV storage, RxHttp on one OkHttpClient, Tencent IM with its custom message types, Zego
 * and the crash screen. RxHttp takes its base domain from serverDomain() and, on each request,
 * adds a bearer Authorization header when mmkv holds app_access_token. When the IM session ends,
 * toLogin clears the task and opens the login screen.
 */
package com.selverel.hbld.app

import android.app.Application
import android.content.Intent
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.selverel.hbld.R
import com.selverel.hbld.app.api.ResponseParser
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.data.annotation.QtyConstant
import com.selverel.hbld.data.response.HaAssistantMessage
import com.selverel.hbld.ui.activity.ErrorBugActivity
import com.selverel.hbld.ui.activity.LoginActivity
import com.selverel.hbld.ui.activity.SplashActivity
import com.selverel.hbld.utils.ZogoSingletonUtils
import com.selverel.hbld.widge.state.QtyEmptyCallBack
import com.selverel.hbld.widge.state.QtyErrorCallBack
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.loadsir.core.LoadSir
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

/**
 * 应用入口：初始化各模块
 */
class QtyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MvvmHelper.init(this)
        // Default empty and error callbacks, so pages whose states go through the default LoadSir
        // use the app's layouts.
        LoadSir.getDefault().setEmptyCallBack(QtyEmptyCallBack())
        LoadSir.getDefault().setErrorCallBack(QtyErrorCallBack())
        // Runs before the RxHttp setup, because serverDomain() and the per-request token lookup
        // both read mmkv.
        MMKV.initialize(this)
        // 请求都不带 token，这里统一加上
        RxHttpPlugins.init(OkHttpClient())
            .setDefaultDomain(serverDomain())
            .setOnParamAssembly { param ->
                mmkv.getString("app_access_token", null)?.let { param.addHeader("Authorization", "Bearer $it") }
            }
            .setResponseParserFactory { type -> ResponseParser<Any>(type) }
        // The listener ends the session in the same way in both cases: the server kicked this
        // login out, or the user signature expired.
        V2TIMManager.getInstance().initSDK(this, QtyConstant.TENCENT_IM_APP_ID, V2TIMSDKConfig(), object : V2TIMSDKListener() {
            override fun onKickedOffline() = toLogin()

            override fun onUserSigExpired() = toLogin()
        })
        // IM custom messages with businessID HA_ASSISTANT are parsed into HaAssistantMessage.
        TUIChatService.registerCustomMessage("HA_ASSISTANT", HaAssistantMessage::class.java)
        // HaAssistantMessage also reads the platform-wide notices (ALL_STATION_MSG_PUSH).
        TUIChatService.registerCustomMessage("ALL_STATION_MSG_PUSH", HaAssistantMessage::class.java)
        ZogoSingletonUtils.initZogo()
        // After an uncaught crash ErrorBugActivity is shown, and its restart goes to
        // SplashActivity, so the app starts again through its normal entry.
        CaocConfig.Builder.create()
            .errorActivity(ErrorBugActivity::class.java)
            .restartActivity(SplashActivity::class.java)
            .apply()
    }

    /**
     * 服务器地址：环境切换页存的 app_debug_environmental_switchaing（默认测试环境）决定；
     * 测试环境地址取系统属性 hbld.test.domain，没有时取 R.string.test_server_domain
     */
    private fun serverDomain(): String =
        if (mmkv.getBoolean("app_debug_environmental_switchaing", true)) {
            // Runs only once, inside onCreate's setDefaultDomain call, so a later change to the
            // switch or the property reaches requests only after the process restarts.
            System.getProperty("hbld.test.domain") ?: getString(R.string.test_server_domain)
        } else {
            // The default of true sends a fresh install with no stored choice to the test server;
            // only a stored false selects this address.
            QtyConstant.RELEASE_DOMAIN
        }

    /**
     * Called from IM SDK callbacks with the Application as context, so the intent needs
     * FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK drops the existing screens so Back cannot return to them.
     */
    private fun toLogin() {
        // If startLoginActivity returns null, nothing is started.
        LoginActivity.startLoginActivity(this, true)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
