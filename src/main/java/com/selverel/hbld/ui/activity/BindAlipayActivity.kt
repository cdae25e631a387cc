/*
 * Lets the user either bind an Alipay account or submit real-name authentication from one screen,
 * picking the mode from an Int extra that initView reads once. That mode sets the toolbar title,
 * the second field's hint and the button text, and later decides which view-model call the button
 * makes. Each submit checks both fields in order and sends their trimmed text. On the first
 * emission of the returned LiveData it shows a toast and closes the screen.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityBindAlipayBinding
import com.selverel.hbld.ui.viewmodel.AliPayViewmodel
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textStringTrim

class BindAlipayActivity :BaseActivity<AliPayViewmodel, ActivityBindAlipayBinding>() {
    //进入来源：0 绑定支付宝，其他为实名认证
    private var whereFrom = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is absent, so an Intent built without
        // startBindAlipayActivity opens in Alipay-binding mode.
        whereFrom = intent.getIntExtra(WHEREFROM_CONSTANT, 0)
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()

        // The title is picked inline as the argument; the trailing lambda runs on the back icon
        // and only finishes, sending nothing.
        mBind.customToolbar.initBack(if (whereFrom==0){
            getString(R.string.qty_bind_alipay)
        } else {
            getString(R.string.qty_real_status)
        }, R.mipmap.qty_general_back_black){
            finish()
        }
        // Both modes share the field realmeCardView; only its hint and the button label change
        // here.
        if (whereFrom==0){
            mBind.realmeCardView.hint = getString(R.string.qty_input_u_alipay_account)
            mBind.tvBindingView.text = getString(R.string.qty_bind_at_once)
        } else {
            mBind.realmeCardView.hint = getString(R.string.qty_input_card_account)
            mBind.tvBindingView.text = getString(R.string.qty_realme_at_once)
        }

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvBindingView){
            // The handler receives the clicked view, so this check keeps the logic tied to the
            // button if more views are later registered in the same call.
            if (it==mBind.tvBindingView){
                // The real name is checked first and only the first empty field is reported, so
                // nothing is sent until both are filled; the second field's message depends on
                // whereFrom.
                if (mBind.realName.isEmpty()){
                    toastShowBootom(getString(R.string.qty_real_name_please_intput))
                } else if (mBind.realmeCardView.isEmpty()) {
                    if (whereFrom==0){
                        toastShowBootom(getString(R.string.qty_alipay_please_intput))
                    } else {
                        toastShowBootom(getString(R.string.qty_id_card_please_intput))
                    }
                } else {
                    if (whereFrom==0){
                        // In Alipay mode, the second field's trimmed text and the real name go
                        // into the shared save call tagged "ALIPAY", with the other slots null. If
                        // the call returns null, nothing is observed and the screen stays open.
                        mViewModel.withdrawalBankCardSave(
                            null, userUID,
                            "ALIPAY",
                            null,
                            null,
                            mBind.realmeCardView.textStringTrim(),
                            mBind.realName.textStringTrim(),
                            null
                        )?.observe(this, Observer {
                            toastShowBootom(getString(R.string.qty_bank_bind_bank_card_success))
                            finish()
                        })
                    } else {
                        mViewModel.applyRealNameAuthentication(
                            mBind.realName.textStringTrim(),
                            mBind.realmeCardView.textStringTrim()
                        )?.observe(this, Observer {
                            toastShowBootom(getString(R.string.qty_realme_success))
                            // Setting this shared event before finishing lets its observers react.
                            // The next screen opens only if the helper returns an Intent.
                            LiveDataEvent.changeUserFragmentEvent.value = true
                            RealAuthenticationActivity.startMyWalletActivity(this)?.let { intent ->
                                startActivity(intent)
                            }
                            finish()
                        })
                    }

                }
            }
        }
    }

    companion object {
        const val WHEREFROM_CONSTANT = "WhereFrom_constant"
        /**
         * Returns null instead of throwing when no Context is given, so callers must handle a null
         * Intent.
         */
        fun startBindAlipayActivity(mContext: Context?, whereFrom: Int): Intent? {
            if (mContext == null) {
                return null
            }
            val intent = Intent(mContext, BindAlipayActivity::class.java)
            intent.putExtra(WHEREFROM_CONSTANT, whereFrom)
            return intent
        }
    }
}
