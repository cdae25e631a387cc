/*
 * Shows the account cancellation screen, with a toolbar, an agreement line that links to the user
 * rules, and a confirm button. A tap on the button first checks the agreement checkbox and then
 * opens a custom popup. The popup's confirm callback calls the view model's logOff and observes
 * the result. On each result the screen shows a toast, clears the stored login info and starts the
 * login screen.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActiivtyCancelAccountBinding
import com.selverel.hbld.ui.dialog.CancelAccountDialog
import com.selverel.hbld.ui.viewmodel.CancelAccountViewModel
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.clearLoginInfo
import com.selverel.hbld.utils.toastShowMiddle
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.toast

class CancelAccountActivity : BaseActivity<CancelAccountViewModel, ActiivtyCancelAccountBinding>() {

    /**
     * Returns an Intent for this screen, or null when the context is null, so callers start it
     * through a null-safe call.
     */
    companion object {
        //跳页
        fun startCancelAccountActivity(mContext: Context?) =
            mContext?.let { Intent(mContext, CancelAccountActivity::class.java) }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.atOpenTeenageModeActivity) {
            if (it == mBind.atOpenTeenageModeActivity) {
                // An unchecked box only shows a toast, and no popup is built.
                if (!mBind.cbAgreeWhatsApp.isChecked) {
                    toast(getString(R.string.qty_read_agree_user_rule))
                    return@setOnclickNoRepeat
                }
                XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(
                        CancelAccountDialog(this) {
                            //注销账户
                            mViewModel.logOff()?.observe(this) {
                                // This runs on each value emitted by the LiveData from logOff. If
                                // logOff returns null, nothing is observed and no toast appears.
                                toastShowMiddle(getString(R.string.qty_replay_cancel_success))
                                // Login info is cleared before the login screen starts, so that
                                // screen opens with it already cleared.
                                clearLoginInfo()
                                LoginActivity.startLoginActivity(this, false)?.let { it1 -> startActivity(it1) }
                            }
                        }
                    )
                    .show()

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_unregeis_accont), R.mipmap.qty_general_back_black) {
            finish()
        }
        mBind.tvPrivacyView.setText((getString(R.string.qty_read_and_agree)))
        // Appends the formatted user-rule text after the agreement text in the given color.
        // Tapping it opens the user agreement in WebActivity.
        mBind.tvPrivacyView.appendClickSpan(
            String.format(getString(R.string.qty_inclue), getString(R.string.qty_user_rule)),
            getColorExt(R.color.color_01A8FF), false
        ) {
            WebActivity.startWebViewIntent(
                this, "https://terms.example/agreements/user.html",
                false, "", true
            )?.let { startActivity(it) }
        }
    }

}
