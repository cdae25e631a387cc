/*
 * Collects bank-card details and submits them through the same save call the Alipay screen uses,
 * tagged "BANK". initView only sets up the immersive toolbar with a back action; onBindViewClick
 * does the rest. Five fields are checked in a fixed order and the first empty one produces a
 * toast. When all are filled, their trimmed text is sent, and the first emission of the returned
 * LiveData shows a success toast and closes the screen.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityBindBankCardBinding
import com.selverel.hbld.ui.viewmodel.AliPayViewmodel
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.isEmpty
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textStringTrim

class BindBankCardActivity : BaseActivity<AliPayViewmodel, ActivityBindBankCardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        // The back icon only finishes, so any input is dropped.
        mBind.customToolbar.initBack(getString(R.string.qty_bind_bank_card), R.mipmap.qty_general_back_black){
            finish()
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvBindingView) {
            if (it==mBind.tvBindingView){
                // When several fields are empty, the user sees only the message for the earliest
                // one in this chain.
                if (mBind.realName.isEmpty()){
                    toastShowBootom(getString(R.string.qty_real_name_please_intput))
                } else if (mBind.realmeCardView.isEmpty()) {
                    toastShowBootom(getString(R.string.qty_input_card_account))
                } else if (mBind.etBankNumber.isEmpty()) {
                    toastShowBootom(getString(R.string.qty_input_card_of_bank_number))
                } else if (mBind.etBankAcountBank.isEmpty()) {
                    toastShowBootom(getString(R.string.qty_input_card_of_bank_kaihu))
                }else if (mBind.etPhoneNumber.isEmpty()) {
                    toastShowBootom(getString(R.string.qty_bank_account_name))
                } else {
                    // Unlike the Alipay call, slots four, five and eight are filled here with the
                    // second field, the phone and the bank name, and slot six takes the bank
                    // number where the Alipay screen puts the account. A null return leaves the
                    // screen open with no feedback.
                    mViewModel.withdrawalBankCardSave(
                        null, userUID,
                        "BANK",
                        mBind.realmeCardView.textStringTrim(),
                        mBind.etPhoneNumber.textStringTrim(),
                        mBind.etBankNumber.textStringTrim(),
                        mBind.realName.textStringTrim(),
                        mBind.etBankAcountBank.textStringTrim()
                    )?.observe(this, Observer {
                        toastShowBootom(getString(R.string.qty_bank_bind_bank_card_success))
                        finish()
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Although it shares the Alipay screen's builder name, this returns an Intent for this
         * activity with no extras, or null when no Context is given.
         */
        fun startBindAlipayActivity(mContext: Context?): Intent? {
            if (mContext == null) {
                return null
            }
            return Intent(mContext, BindBankCardActivity::class.java)
        }
    }
}
