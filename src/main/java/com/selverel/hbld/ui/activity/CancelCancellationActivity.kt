/*
 * Lets a user undo a pending account cancellation by confirming a phone number with an SMS code.
 * The code button sends the trimmed phone to getSendSmsCode, keeps the returned uuid in uuidByCode
 * and starts the button's countdown. The cancellation button checks the agreement box, the stored
 * uuid, the phone and the code, in that order. It then sends all three to cancelLogOff and closes
 * the screen on a result. uuidByCode is the only state the two paths share, so an SMS response
 * must arrive before a cancellation can be sent.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityCancelCancellationBinding
import com.selverel.hbld.ui.viewmodel.CancelCancellationViewModel
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toastShowMiddle
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toast

class CancelCancellationActivity :
    BaseActivity<CancelCancellationViewModel, ActivityCancelCancellationBinding>() {

    companion object {
        //跳页
        fun startCancelCancellationActivity(mContext: Context?) =
            mContext?.let { Intent(mContext, CancelCancellationActivity::class.java) }
    }

    override fun onBindViewClick() {
        // Both views share one handler, and the view passed in picks the branch.
        setOnclickNoRepeat(mBind.tvGetVerificationCode, mBind.cancellationBtn) {
            if (it == mBind.tvGetVerificationCode) {
                if ((mBind.loginPhone).isEmpty()) {
                    toast(getString(R.string.qty_phone_number_not_null))
                    return@setOnclickNoRepeat
                }
                mViewModel.getSendSmsCode(
                    mBind.loginPhone.textString().trim()
                )?.observe(this) { bean ->
                    uuidByCode = bean?.uuid
                    // The countdown starts only once a response reaches the observer. bean?.uuid
                    // may also store null here.
                    mBind.tvGetVerificationCode.start()
                }

            } else if (it == mBind.cancellationBtn) {
                // The checks stop at the first failure, so a tap shows at most one toast. For
                // example, with the box ticked and no code requested, the user sees the get-code
                // prompt even if the phone field is empty.
                if (!mBind.cbAgreeWhatsApp.isChecked) {
                    toast(getString(R.string.qty_read_agree_rule))
                    return@setOnclickNoRepeat
                }
                //验证查询
                if (TextUtils.isEmpty(uuidByCode)) {
                    toast(getString(R.string.qty_please_get_inv_code))
                    return@setOnclickNoRepeat
                }
                if ((mBind.loginPhone).isEmpty()) {
                    toast(getString(R.string.qty_phone_number_not_null))
                    return@setOnclickNoRepeat
                }
                if ((mBind.etVerificationcode).isEmpty()) {
                    toast(getString(R.string.qty_yanzhengma_not_null))
                    return@setOnclickNoRepeat
                }

                // The phone sent here is trimmed, like the one sent with the SMS request.
                // uuidByCode is known to be non-empty here because of the check above.
                mViewModel.cancelLogOff(
                    mBind.loginPhone.textString().trim(),
                    mBind.etVerificationcode.textString(),
                    isEmptyNotNull(uuidByCode)
                )?.observe(this) { bean ->
                    toastShowMiddle(getString(R.string.qty_cancel_cancellation_success))
                    // The screen closes on any emitted value, and the bean is not read.
                    finish()
                }

            }
        }
    }

    /**
     * Holds the uuid from the latest SMS response, and each new request overwrites it. It stays
     * null until a response arrives.
     */
    private var uuidByCode: String? = null


    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack("", R.mipmap.qty_general_back_black) {
            finish()
        }
        showPrivateLimitForCutomer()
    }

    /**
     * Builds the base agreement text followed by two clickable spans, user rules and then privacy
     * rules. The calls are chained on the value that appendClickSpan returns, and each span opens
     * its page in WebActivity.
     */
    private fun showPrivateLimitForCutomer() {
        mBind.tvPrivacyView.setText((getString(R.string.qty_read_and_agree)))
        mBind.tvPrivacyView.appendClickSpan(
            String.format(getString(R.string.qty_inclue), getString(R.string.qty_user_rule)),
            getColorExt(R.color.color_01A8FF), false
        ) {
            WebActivity.startWebViewIntent(
                this, "https://terms.example/agreements/user.html",
                false, "", true
            )?.let { startActivity(it) }
        }.appendClickSpan(
            String.format(getString(R.string.qty_inclue), getString(R.string.qty_privacy_rule)),
            getColorExt(R.color.color_01A8FF), false
        ) {
            WebActivity.startWebViewIntent(
                this, "https://terms.example/agreements/user_privacy.html",
                false, "", true
            )?.let { startActivity(it) }
        }
    }


}
