/*
 * Screen for exchanging an entered diamond amount for gold coins. It first shows the balance
 * passed in the intent, then replaces it with the roomIncome value that initData loads through
 * MyWalletViewModel. The exchange button checks that the input is a number above zero, requests a
 * preview, and shows a confirm dialog with the previewed goldCoin. Confirming submits the exchange
 * with that same goldCoin and the user UID, then raises a success event and closes the screen. The
 * "all" button copies the shown balance into the input field.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityDiamondExchangeBinding
import com.selverel.hbld.ui.viewmodel.MyWalletViewModel
import com.selverel.hbld.utils.AppCommonJavaExt
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.setSelectionEnd
import com.selverel.hbld.utils.toastShowBootom
import java.math.BigDecimal
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim

/**
 * 钻石兑换
 */
class DiamondExchangeActivity : BaseActivity<MyWalletViewModel, ActivityDiamondExchangeBinding>() {

    companion object {
        const val COINT_CONSTANT: String = "coint_constant"
        /**
         * Returns null when no context is given; otherwise an Intent carrying textCoinStr under
         * COINT_CONSTANT, which the caller must start itself.
         */
        fun startMyWalletActivity(mContext: Context?, textCoinStr: String?): Intent? {
            if (mContext == null) {
                return null
            }
            val intent = Intent(mContext, DiamondExchangeActivity::class.java)
            intent.putExtra(COINT_CONSTANT, textCoinStr)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This value is only shown until the getByUserId result arrives in initData and overwrites
        // the same view.
        mBind.tvCoinNumberView.text = isEmptyNotNull(intent.getStringExtra(COINT_CONSTANT))
        //初始化沉浸式
        immersive(darkMode = true)
        //设置顶部状态栏Padding
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_my_wallet),
            R.mipmap.qty_general_back_black
        ) {
            // The toolbar back action only finishes the screen, with no result set.
            finish()
        }

        //监听输入框内容
        AppCommonJavaExt.watchEditView(mBind.tvDiamondNumberView)

        // Runs after the binding views are set up, because its observer writes into
        // tvCoinNumberView.
        initData()
    }

    override fun onBindViewClick() {
        mBind.let { binding ->
            arrayOf<View>(binding.tvBindingView, binding.tvAllExchangeView).setOnclickNoRepeat {
                if (it == binding.tvBindingView) {
                    // Trimmed text from the input. An empty value is rejected before parsing is
                    // tried.
                    var diamondNumber = textStringTrim(binding.tvDiamondNumberView)
                    if (diamondNumber.isEmptyNull()) {
                        toastShowBootom(getString(R.string.qty_echange_diamond_number));
                        return@setOnclickNoRepeat
                    }

                    //兑换规则 钻石余额>0
                    try {
                        // For example, "abc" or "1.2.3" throws and is caught below, "0" or "-5"
                        // fail the compareTo check, and "10" passes. All three rejections show the
                        // same toast.
                        val diamondNumberBigDecimal = BigDecimal(diamondNumber!!)
                        if (diamondNumberBigDecimal!!.compareTo(BigDecimal.ZERO) <= 0) {
                            toastShowBootom(getString(R.string.qty_echange_diamond_number));
                            return@setOnclickNoRepeat
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        toastShowBootom(getString(R.string.qty_echange_diamond_number));
                        return@setOnclickNoRepeat
                    }

                    // The field is read again here, not diamondNumber, so this is the same trimmed
                    // text that was validated above.
                    mViewModel.exchangeGoldCoinPreview(textStringTrim(binding.tvDiamondNumberView))
                        ?.observe(this,
                            Observer {
                                //钻石兑换预览提示
                                showDialogMessage(
                                    String.format(
                                        getString(R.string.qty_exchange_by_use_diamond),
                                        textStringTrim(mBind.tvDiamondNumberView),
                                        isEmptyNotNull(it?.goldCoin),
                                    ),
                                    getString(R.string.qty_prompt),
                                    getString(R.string.qty_ensure_confirm), {
                                        //兑换
                                        mViewModel.exchangeGoldCoin(
                                            textStringTrim(mBind.tvDiamondNumberView),
                                            isEmptyNotNull(it?.goldCoin),
                                            getUserUID()
                                        )?.observe(
                                            this,
                                            Observer {
                                                //钻石兑换成功提示
                                                toastShowBootom(getString(R.string.qty_exchange_success))
                                                // The event is set before finish() so that observers
                                                // of diamondexchangeSuccessEvent receive it as this
                                                // screen closes.
                                                LiveDataEvent.diamondexchangeSuccessEvent.value =
                                                    true
                                                finish()

                                            })
                                    },
                                    getString(R.string.qty_ensure_cancel)
                                )
                            })
                } else if (it == binding.tvAllExchangeView) {
                    // Copies whatever the balance view shows at that moment: the intent value if
                    // the fetch has not returned yet, otherwise the number-only roomIncome.
                    binding.tvDiamondNumberView.setText(binding.tvCoinNumberView.textString())
                    //设置光标到最后
                    binding.tvDiamondNumberView.setSelectionEnd()
                }
            }
        }
    }

    private fun initData() {

        // A null result leaves both the stored balance and the shown value unchanged.
        mViewModel.getByUserId()?.observe(this, Observer {
            it?.let {
                //金币余额
                getMmkv().putString(
                    "gold_coin_balance",
                    isReplaceOnlyNumber(it.goldCoin)
                )
                //余额
                mBind.tvCoinNumberView.text =
                    isReplaceOnlyNumber(isEmptyNotNull(it.roomIncome))

            }
        });
    }
}
