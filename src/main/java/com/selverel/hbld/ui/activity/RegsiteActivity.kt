/*
 * Drives one screen that serves three account flows, chosen by an integer intent extra: register,
 * reset a forgotten password, and change a password. initView reads that extra into mIsRegist,
 * sets the title, password label and button text to match, and builds the agreement line.
 * onBindViewClick handles two views. The code button requests an SMS code and stores the returned
 * uuid in uuidByCode. Submit refuses to proceed until that uuid is set, then validates the form
 * and calls the view model, finishing the screen when the call's LiveData emits.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityRegsiterBinding
import com.selverel.hbld.ui.viewmodel.RegisteViewModel
import com.selverel.hbld.utils.appendClickSpan
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.toast

class RegsiteActivity : BaseActivity<RegisteViewModel, ActivityRegsiterBinding>() {

    /**
     * Stays null until a code request emits, so the code button must succeed before submit will
     * call the view model. Each later request overwrites it.
     */
    var uuidByCode: String? = null

    /**
     * Flow selector read from the intent. A value of 0 means register and 1 means reset. Any other
     * value gets the change-password labels, but submit only acts on 0, 1 and 2.
     */
    private var mIsRegist = 0

    companion object {
        const val REGIST_RESOURCE_CONSTANT = "regist_resource_constant"
        /**
         * Returns null when no context is given, so callers only ever start a real intent. The
         * resource value later becomes mIsRegist.
         */
        fun startRegsiteActivity(mContext: Context?, resource: Int): Intent? {
            mContext?.let {
                val intent = Intent(mContext,RegsiteActivity::class.java)
                intent.putExtra(REGIST_RESOURCE_CONSTANT,resource)
                return intent
            } ?: run {
                return null
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra defaults to 0, so the screen falls back to the register flow.
        mIsRegist = intent.getIntExtra(REGIST_RESOURCE_CONSTANT,0)
        immersive(0, true)
        mBind.customToolbar.apply {
            statusPadding()
            initBack(
                this,
                "",
                R.mipmap.qty_general_back_black
            ) {
                finish()
            }
        }
        showPrivateLimitForCutomer()
        if (mIsRegist == 0){
            mBind.tvTitle.text = getString(R.string.qty_login_register)
            mBind.tvNewPassword.text = getString(R.string.qty_login_password)
            mBind.registBtn.text = getString(R.string.qty_login_register)
        }else if (mIsRegist == 1){
            mBind.tvTitle.text = getString(R.string.qty_forget_password_now)
            mBind.tvNewPassword.text = getString(R.string.qty_new_password)
            mBind.registBtn.text = getString(R.string.qty_ensure_confirm)
        }else{
            mBind.tvTitle.text = getString(R.string.qty_change_pass_word)
            mBind.tvNewPassword.text = getString(R.string.qty_new_password)
            mBind.registBtn.text = getString(R.string.qty_ensure_confirm)
        }

    }
    private fun showPrivateLimitForCutomer(){
        mBind.tvPrivacyView.text = getString(R.string.qty_read_and_agree)
        // The lead-in text is set first, then two clickable spans are chained after it in display
        // order. Both are formatted from the same template and both use the same color without
        // underline.
        mBind.tvPrivacyView.appendClickSpan(
            java.lang.String.format(
                getString(R.string.qty_inclue),
                getString(R.string.qty_user_rule)
            ),
            getColorExt(R.color.color_01A8FF),
            underline = false
        ) {
            // startWebViewIntent can return null, in which case the tap opens nothing.
            WebActivity.startWebViewIntent(
                this@RegsiteActivity,
                "https://agreements.example/user.html",
                false,
                "",
                true
            )?.let { startActivity(it) }
        }.appendClickSpan(
            java.lang.String.format(
                getString(R.string.qty_inclue),
                getString(R.string.qty_privacy_rule)
            ),
            getColorExt(R.color.color_01A8FF),
            underline = false
        ) {
            WebActivity.startWebViewIntent(
                this@RegsiteActivity,
                "https://agreements.example/user_privacy.html",
                false,
                "",
                true
            )?.let { startActivity(it) }
        }
    }

    override fun onBindViewClick() {
        // One listener serves both views and branches by comparing the clicked view's identity.
        setOnclickNoRepeat(mBind.registBtn,mBind.tvGetVerificationCode){
            if (it == mBind.registBtn) {
                hideOffKeyboard()

                //如果没勾选协议
                if (!mBind.cbAgreeWhatsApp.isChecked()) {
                    toast(getString(R.string.qty_read_agree_rule))
                    return@setOnclickNoRepeat
                }

                //非空判断和校验
                if (TextUtils.isEmpty(uuidByCode)){
                    toast(getString(R.string.qty_please_get_inv_code))
                    return@setOnclickNoRepeat
                }
                if (mBind.loginPhone.isEmpty()) {
                    toast(getString(R.string.qty_phone_number_not_null))
                    return@setOnclickNoRepeat
                }
                if (mBind.loginPwd.isEmpty()) {
                    toast(getString(R.string.qty_password_not_null))
                    return@setOnclickNoRepeat
                }
                if (mBind.etVerificationcode.isEmpty()) {
                    toast(getString(R.string.qty_password_not_null))
                    return@setOnclickNoRepeat
                }
                // Phone and code are trimmed, but the password goes in untrimmed, so spaces around
                // it stay part of it.
                if (mIsRegist == 0){
                    mViewModel
                        .getUserReg(
                            "SMS_CODE",
                            mBind.loginPhone.textStringTrim(),
                            mBind.etVerificationcode.textStringTrim(),
                            mBind.loginPwd.textString(),
                            uuidByCode,
                            ""
                        )
                        ?.observe(this){
                            // The observer finishes the screen on any emitted value.
                            toast(getString(R.string.qty_regsit_success))
                            finish()
                        }
                }else if (mIsRegist == 1){
                    // Reset and change make the identical call with the password field supplied
                    // for two parameters. Only the success toast differs between them.
                    mViewModel
                        .modifyPassword(uuidByCode.isEmptyNotNull(),
                            mBind.etVerificationcode.textStringTrim(),
                            mBind.loginPwd.textString(),
                            mBind.loginPwd.textString(),
                            mBind.loginPhone.textStringTrim())
                        ?.observe(this){
                            toast(getString(R.string.qty_chongzhi_success))
                            finish()
                        }
                }else if (mIsRegist == 2){
                    mViewModel
                        .modifyPassword(uuidByCode.isEmptyNotNull(),
                            mBind.etVerificationcode.textStringTrim(),
                            mBind.loginPwd.textString(),
                            mBind.loginPwd.textString(),
                            mBind.loginPhone.textStringTrim())
                        ?.observe(this){
                            toast(getString(R.string.qty_password_change_success))
                            finish()
                        }
                }
            } else if (it == mBind.tvGetVerificationCode) {
                if (mBind.loginPhone.isEmpty()) {
                    toast(getString(R.string.qty_phone_number_not_null))
                }else{
                        // The phone number is trimmed here as well, matching the value sent on
                        // submit.
                        mViewModel.getSendSmsCode(mBind.loginPhone.textString().trim())
                                    ?.observe(this){
                                        // If the emitted value is null, uuidByCode becomes null
                                        // again, and submit is blocked until a new code request
                                        // succeeds.
                                        uuidByCode = it?.uuid
                                        mBind.tvGetVerificationCode.start()
                                    }
                }

            }
        }
    }


}
