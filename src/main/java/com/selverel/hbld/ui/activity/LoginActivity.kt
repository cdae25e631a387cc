/*
 * Login screen that resets the app to a logged-out state and then signs the user in with phone and
 * password. On creation it posts a close-room event, finishes every other activity and clears
 * saved login info. It shows a kicked-offline dialog when started through startLoginActivity with
 * the flag set. The login button checks the agreement box, phone and password in that order, then
 * observes LoginViewModel.loginCallBack. On an accepted result it saves the user info, opens
 * MainActivity and finishes; the other links open RegsiteActivity in two modes or
 * CancelCancellationActivity.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.databinding.ActivityLoginBinding
import com.selverel.hbld.ui.viewmodel.LoginViewModel
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.clearLoginInfo
import com.selverel.hbld.utils.isNeedNotice
import com.selverel.hbld.utils.saveLoginInfo
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 登录
 */

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        const val ISSHOWONKICKEDOFFLINE_CONSTANT = "isShowOnKickedOffline" // 下线提示标识
        // 获取启动Activity的Intent
        fun startLoginActivity(mContext: Context?, isShowOnKickedOffline: Boolean): Intent? {
            // With a null context no Intent is built and null is returned, so callers start the
            // activity only through a null-checked let.
            mContext?.let {
                return Intent(it, LoginActivity::class.java).apply {
                    putExtra(ISSHOWONKICKEDOFFLINE_CONSTANT, isShowOnKickedOffline)
                }
            }
            return null
        }
    }
    /**
     * 下线提示标识
     */
    private var isShowOnKickedOffline = false

    override fun initView(savedInstanceState: Bundle?) {
        // The extra defaults to false, so an Intent built without startLoginActivity never shows
        // the offline dialog.
        isShowOnKickedOffline = intent.getBooleanExtra(ISSHOWONKICKEDOFFLINE_CONSTANT,false)
        this.immersive(darkMode = true)
        // 设置状态栏高度，防止toolbar被覆盖，单独设置这一步，其他地方根据实际情况是否添加
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack("", R.mipmap.qty_general_back_black) {
            finish()
        }
        // Clears the icon that initBack just set, so no back arrow is visible on this screen.
        mBind.customToolbar.baseToolBar.navigationIcon = null
        // The close-room event is posted before the other activities are finished on the next
        // line.
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
        // Leaves this activity as the only one in the stack, so pressing back here cannot return
        // to a screen from the previous session.
        ActivityUtils.finishAllActivitiesExceptNewest() // 强退其他context上下文的Activity
        CanChangeConstantUtils.isDestory()
        mBind.tvPrivacyView.setText(getString(R.string.qty_read_and_agree))
        // Each appended span formats its own agreement name through qty_inclue and colours it. A
        // click builds a WebActivity intent for that agreement and starts it only if the intent is
        // non-null.
        mBind.tvPrivacyView.appendClickSpan(
            lineText = String.format(getString(R.string.qty_inclue), getString(R.string.qty_user_rule)),
            lineTextColor = getColorExt(com.selverel.hbld.R.color.color_01A8FF),
            targetTextStartFormIndex = false,
            clickEvent = {
                WebActivity.startWebViewIntent(
                    this,
                    "https://docs.example/agreements/user.html",
                    false,
                    "",
                    true
                )?.let { startActivity(it) }
            }).appendClickSpan(
            lineText = String.format(getString(R.string.qty_inclue), getString(R.string.qty_privacy_rule)),
            lineTextColor = getColorExt(com.selverel.hbld.R.color.color_01A8FF),
            targetTextStartFormIndex = false,
            clickEvent = {
                WebActivity.startWebViewIntent(
                    this,
                    "https://docs.example/agreements/user_privacy.html",
                    false,
                    "",
                    true
                )?.let { startActivity(it) }
            })
        // Stored login data is wiped every time this screen is created, before any new login
        // attempt.
        clearLoginInfo()
        if (isShowOnKickedOffline) {
            showDialogMessage(getString(R.string.qty_login_other_need_login_again))
        }
        QLog.i("LoginActivity onCreate创建")
    }

    /**
     * Only failures with request code "auth/login" show their message in a dialog; every other
     * request falls back to the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "auth/login" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onBindViewClick() {
        // One listener serves all four views and branches on which view was clicked.
        setOnclick(mBind.loginBtn, mBind.tvRegistAccount, mBind.tvForgetPasswordView, mBind.tvCancelZhuxiaoView) {
            when (it) {
                mBind.loginBtn -> {
                    hideOffKeyboard(this)
                    // The agreement box is checked before the fields, so with it unchecked no
                    // field is validated and no request is sent.
                    if (!mBind.cbAgreeWhatsApp.isChecked) {
                        toastShowBootom(getString(R.string.qty_read_agree_rule))
                        return@setOnclick
                    }
                    when {
                        // Phone is checked before password, so when both are empty only the phone
                        // message appears.
                        mBind.loginPhone.isEmpty() -> {
                            showDialogMessage(getString(R.string.qty_phone_number_not_null))
                        }
                        mBind.loginPwd.isEmpty() -> {
                            showDialogMessage(getString(R.string.qty_input_password))
                        }
                        else -> {
                            // 登陆
                            mViewModel.loginCallBack(
                                "PASSWORD",
                                mBind.loginPhone.textString(),
                                mBind.loginPwd.textString()
                            )?.observe(this) {
                                // A null result is ignored and the user stays on this screen.
                                it?.let {
                                    if (it.userInfo != null) {
                                        // Status 1 and status 2 each show their own toast and
                                        // return, so nothing is saved and no navigation happens.
                                        // Any other value, or a null userInfo, falls through to
                                        // the success path.
                                        when (it.userInfo?.unsubscribeStatus) {
                                            1, 2 -> {// 已经注销
                                                if (it.userInfo?.unsubscribeStatus == 1) {
                                                    toastShowBootom(getString(R.string.qty_account_have_removed))
                                                } else {
                                                    toastShowBootom(getString(R.string.qty_account_have_lj_no_login))
                                                }
                                                return@observe
                                            }
                                            else -> { // 登录正常

                                            }
                                        }
                                    }
                                    saveLoginInfo(it.userInfo)
                                    isNeedNotice(it)
                                    // Finishing after starting MainActivity keeps the login screen
                                    // out of the back stack.
                                    startActivity(Intent(this, MainActivity::class.java))
                                    finish()
                                }
                            }
                        }
                    }
                }
                mBind.tvRegistAccount -> { // 立即注册
                    // The same activity serves both links: mode 0 here for registration, mode 1
                    // below for the forgotten-password flow.
                    RegsiteActivity.startRegsiteActivity(this, 0)?.let { intent -> startActivity(intent) }
                }
                mBind.tvForgetPasswordView -> { // 忘记密码
                    RegsiteActivity.startRegsiteActivity(this, 1)?.let { intent -> startActivity(intent) }
                }
                mBind.tvCancelZhuxiaoView -> { // 注销申请
                    // Opens the cancellation screen only when its Intent is non-null.
                    CancelCancellationActivity.startCancelCancellationActivity(this)?.let { intent -> startActivity(intent) }
                }
            }
        }
    }
}
