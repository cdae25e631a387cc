/*
 * Runs the teenage mode flow on one screen that is reused in four states, chosen by the whereFrom
 * extra: 0 shows the intro, 1 asks for a new code, 2 asks for the same code again, and 3 asks for
 * the code to turn the mode off. The code view's text callback keeps passwordStr current. The
 * action button checks that code against the rule for the current state before going on. Each step
 * starts a new instance of this screen, so earlier steps stay in the back stack until
 * openTeenageModeEvent is set and their observers finish them.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.bill.verificationcode.VerificationCodeView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.databinding.ActivityTeenageModeBinding
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID

import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible

class TeenageModeActivity : BaseActivity<BaseCommonViewModel, ActivityTeenageModeBinding>() {
    companion object {
        /**
         * Extra key for the state number. initView reads it with a default of 0, so an intent
         * without this extra shows the intro.
         */
        const val WHEREFROM_CONSTANT = "WhereFrom_constant"
        /**
         * Extra key for the code typed in step 1, carried into step 2 so the two entries can be
         * compared.
         */
        const val TEENAGEMODEL_PASSWORD = "TeenageModel_password"

        /**
         * @param whereFrom 0-默认进入，1-第一次输入密码，2-再次确认密码，3-关闭青少年模式
         */
        fun startBindAlipayActivity(
            mContext: Context?,
            whereFrom: Int,
            passwordStr: String? = "",
        ): Intent? {
            // Returns null when there is no context. Every caller here wraps the result in ?.let,
            // so in that case nothing is started.
            if (mContext == null) return null
            return Intent(mContext, TeenageModeActivity::class.java).apply {
                putExtra(WHEREFROM_CONSTANT, whereFrom)
                putExtra(TEENAGEMODEL_PASSWORD, passwordStr)
            }
        }
    }

    //传入过来的值0-默认进入，1-第一次输入密码，2-再次确认密码，3-关闭青少年模式
    private var whereFrom: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        whereFrom = intent.getIntExtra(WHEREFROM_CONSTANT, 0)
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_teenage_mode),
            R.mipmap.qty_general_back_black
        ) {
            finish()

        }
        // Only the values 0 to 3 are handled, and any other number leaves the layout as inflated.
        // States 1 and 2 differ only in their prompt text, while state 3 hides setPasswordView and
        // uses the close texts.
        when (whereFrom) {
            //0-默认进入
            0 -> {
                mBind.llNeedOpenLayout.visible()
                mBind.llTeenageModelVew23.gone()

            }
            //1-第一次输入密码
            1 -> {
                mBind.llNeedOpenLayout.gone()

                mBind.llTeenageModelVew23.visible()
                mBind.setPasswordView.visible()
                mBind.tvOpenTeenageModelDetail.text = getString(R.string.qty_open_mode_need_password)
                mBind.atOpenTeenageModeActivity.text = getString(R.string.qty_open_at_once)

            }
            //2-再次确认密码
            2 -> {
                mBind.llNeedOpenLayout.gone()

                mBind.llTeenageModelVew23.visible()
                mBind.setPasswordView.visible()
                mBind.tvOpenTeenageModelDetail.text =
                    getString(R.string.qty_open_mode_need_password_again)
                mBind.atOpenTeenageModeActivity.text = getString(R.string.qty_open_at_once)

            }

            //3-关闭青少年进入
            3 -> {
                mBind.llNeedOpenLayout.gone()

                mBind.llTeenageModelVew23.visible()
                mBind.setPasswordView.gone()
                mBind.tvOpenTeenageModelDetail.text =
                    getString(R.string.qty_close_mode_need_password)
                mBind.atOpenTeenageModeActivity.text = getString(R.string.qty_close_at_once)

            }


        }

    }

    /**
     * Holds the latest content from the code view, set by onTextChange. It stays null until the
     * user types, and every check below reads it.
     */
    private var passwordStr: String? = null
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvBindingView, mBind.atOpenTeenageModeActivity) {
            // The intro's button opens step 1 without a code.
            if (it == mBind.tvBindingView) {
                //去设置密码
                startBindAlipayActivity(this, 1)?.let { intent ->
                    startActivity(intent)
                }
            } else if (it == mBind.atOpenTeenageModeActivity) {
                when (whereFrom) {

                    //第一次输入密码
                    1 -> {
                        // A code shorter than 4 characters gets a bottom toast, and the screen
                        // stays open for another try.
                        if (passwordStr.isEmptyNotNull().length < 4) {
                            toastShowBootom(getString(R.string.qty_input_password))
                            return@setOnclickNoRepeat
                        }
                        // Hands the typed code to a new step-2 screen. This step-1 screen stays
                        // underneath it.
                        startBindAlipayActivity(this, 2, passwordStr)?.let { intent ->
                            startActivity(intent)
                        }
                    }
                    //再次确认密码
                    2 -> {
                        if (passwordStr.isEmptyNotNull().length < 4) {
                            toastShowBootom(getString(R.string.qty_input_password))
                            return@setOnclickNoRepeat
                        }
                        // Compares against the step-1 code from the extra. On a mismatch the user
                        // stays on step 2 to retype.
                        val teenageModelPassword =
                            intent.getStringExtra(TEENAGEMODEL_PASSWORD).isEmptyNotNull()
                        if (passwordStr != teenageModelPassword) {
                            toastShowBootom(getString(R.string.qty_two_password_no_different))
                            return@setOnclickNoRepeat
                        }
                        //开启青少年模式
                        LiveDataEvent.openTeenageModeEvent.value = true
                        // The flag key stores the user's UID. The password is stored with that UID
                        // as a prefix, so UID 42 with code 1234 is saved as 42_1234.
                        mmkv.putString(
                            "Teenage_model_is_setting_constant",
                            userUID
                        )
                        //保存密码
                        mmkv.putString(
                            "teenage_model_password_constant",
                            "${userUID}_${passwordStr}"
                        )

                        toast(getString(R.string.qty_open_success))
                        finish()

                    }
                    //关闭青少年进入
                    3 -> {
                        //关闭青少年模式

                        if (passwordStr.isEmptyNotNull().length < 4) {
                            toastShowBootom(getString(R.string.qty_input_password))
                            return@setOnclickNoRepeat
                        }
                        // Removes the first UID_ prefix from the stored value, so 42_1234 becomes
                        // 1234 for user 42. An empty stored value cannot equal a code that has
                        // passed the 4-character check.
                        val teenageModelPassword =
                            mmkv.getString("teenage_model_password_constant", "")
                                .isEmptyNotNull()
                                .replaceFirst(
                                    "${userUID}_",
                                    ""
                                )
                        if (teenageModelPassword == passwordStr) {

                            // Clears the UID flag but keeps the stored password entry. Setting
                            // false also finishes every screen that is observing the event.
                            LiveDataEvent.openTeenageModeEvent.value = false
                            mmkv.remove("Teenage_model_is_setting_constant")
                            toast(getString(R.string.qty_closesuccess))
                            finish()

                        } else {
                            toastShowBootom(getString(R.string.qty_password_un_not_close))
                        }
                    }


                }
            }


        }


        // Only onTextChange is used. Focus changes, clicks on the empty area and completion do
        // nothing, so the code is checked only when the action button is pressed.
        mBind.verificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onFourceEditTextListener(mEditText: EditText?, mEditTextPostion: Int) {

            }

            override fun onClickEmptyAreaListener(mLinearLayout: LinearLayout?) {
            }

            override fun onTextChange(
                view: View?,
                content: String?,
            ) {
                passwordStr = content
            }

            override fun onComplete(view: View?, content: String?) {
            }

        })


    }

    override fun onRequestSuccess() {
        // Any value, true or false, finishes this screen.
        LiveDataEvent.openTeenageModeEvent.observe(this) {
            finish()
        }

    }

}
