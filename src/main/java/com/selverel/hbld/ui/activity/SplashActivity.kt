/*
 * Splash screen that gates entry to the app on a privacy-consent flag stored in mmkv and shows a
 * non-dismissable privacy dialog until the user agrees or exits. Once past that gate,
 * jumpToMainActivity re-checks a stored token through LoginViewModel, starts crash reporting and
 * runs a short timer. When the timer ends, the activity opens MainActivity or LoginActivity
 * depending on isLogined() and then finishes itself. The token check and onRequestError both
 * change the stored login info, and that info decides where the timer sends the user.
 */
package com.selverel.hbld.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.drake.interval.Interval
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.databinding.ActivitySplashBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.dialog.PrivacyDialog
import com.selverel.hbld.ui.viewmodel.LoginViewModel
import com.selverel.hbld.utils.clearLoginInfo
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isLogined
import com.selverel.hbld.utils.isModelDebug
import com.selverel.hbld.utils.saveLoginInfo
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 闪屏页
 */
class SplashActivity : BaseActivity<LoginViewModel, ActivitySplashBinding>() {

    /**
     * Chooses between going straight to the jump and showing the privacy dialog, based on the
     * persisted consent flag.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 26) {
            //SDK 26 及以上：布局延伸到导航栏下方，导航栏背景透明
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // On API 26 and above, navigationBarColor only takes effect when this flag is set, so
            // it must be added before the colour is assigned.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            //设置透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        immersive()
        // The default is false, so a fresh install with no stored flag always shows the privacy
        // dialog.
        val isAgreeService = mmkv.getBoolean("app_agree_privacy_rule_constant", false)

        mBind.splashImage.visible()
        mBind.splashBanner.gone()

        if (isAgreeService) {
            //已同意隐私政策，直接跳转
            jumpToMainActivity()
        } else {
            //未同意隐私政策，弹出隐私协议弹窗
            showPrivateLimitForCutomer()
        }
        QLog.i("闪屏页进入")

    }

    override fun onBindViewClick() {
        //点击进入
        setOnclick(mBind.splashJoin) {
            // Only the join view triggers the jump; it also marks the app as no longer on its
            // first open.
            if (it == mBind.splashJoin) {
                mmkv.putBoolean("app_is_first_open", false)
                jumpToMainActivity()
            }
        }
    }

    /**
     * 显示用户条款和隐私政策
     */
    private fun showPrivateLimitForCutomer() {
        // Back press and outside touches are disabled, so the dialog closes only through its agree
        // or disagree callbacks.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .isViewMode(false)
            .asCustom(
                PrivacyDialog(
                    this,
                    object : AgreeOrUnAgreeListener {
                        //同意协议回调
                        override fun agreeListener(
                            mTextStr: String?,
                            mBasePopupView: BasePopupView?
                        ) {
                            mBasePopupView?.dismiss()
                            // Saving consent before jumping means the next launch takes the direct
                            // path in initView.
                            mmkv.putBoolean("app_agree_privacy_rule_constant", true)
                            jumpToMainActivity()
                        }

                        //反对协议回调
                        override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                            // Exit dismisses the dialog and quits the app. Cancel does nothing,
                            // which leaves the privacy dialog open so the user can still agree.
                            this@SplashActivity.showDialogMessage(
                                getString(R.string.qty_you_need_read_and_agree),
                                getString(R.string.qty_prompt_rule),
                                getString(R.string.qty_exit),
                                {
                                    mBasePopupView?.dismiss()
                                    AppUtils.exitApp()
                                },
                                getString(R.string.qty_ensure_cancel),
                                {
                                    //取消：不做处理
                                }
                            )
                        }

                    },
                    getString(R.string.qty_private_rule_qty)
                )
            )
            .show()
    }

    /**
     * 跳转到首页
     */
    private fun jumpToMainActivity() {
        //检查token是否过期
        val token = mmkv.getString("app_access_token", null)
        // The token is sent only when a login already exists. The value from isEmptyNotNull(token)
        // is passed as both credential arguments.
        if (isLogined()) {
            val ts = isEmptyNotNull(token)
            mViewModel.loginCallBack("TOKEN", ts, ts, false)?.observe(this, {
                if (it?.userInfo != null) {
                    // An unsubscribeStatus of 1 or 2 wipes the login. The return skips
                    // saveLoginInfo, so the wiped data is not written back.
                    if (it.userInfo!!.unsubscribeStatus == 1 || it.userInfo!!.unsubscribeStatus == 2) {
                        //注销成功,清空用户信息
                        clearLoginInfo()
                        return@observe
                    }
                }
                saveLoginInfo(it?.userInfo)
            })
        }
        // Crash reporting is initialised on every call to jumpToMainActivity, with debug mode
        // taken from isModelDebug().
        CrashReport.initCrashReport(
            applicationContext,
            "YOUR_BUGLY_APP_ID",
            isModelDebug()
        )
        //2 秒倒计时结束后跳转
        Interval(1, 1, TimeUnit.SECONDS, 2).life(this)
            .subscribe { }
            .finish {
                // Login state is read again when the timer finishes. If the token check has
                // cleared the login by then, the user is sent to LoginActivity.
                if (isLogined()) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                }
                // Finishing the splash keeps it out of the back stack.
                this@SplashActivity.finish()
            }
            .start()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed "auth/login" request clears the stored login, so the timer routes to
        // LoginActivity. Any other failure falls back to the base handling.
        when (loadStatus.requestCode) {
            "auth/login" -> {
                clearLoginInfo()
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

}
