/*
 * Shows the wallet: the gold-coin balance, room income and whether a bank card is bound, all
 * loaded through MyWalletViewModel LiveData in initData. The coin and income values are read back
 * from their TextViews when the recharge and diamond-exchange screens open. The bank-card label
 * doubles as the bound or unbound state. A diamond-exchange success event reloads everything,
 * while a recharge event only overwrites the coin text. Errors from the "open-black/players"
 * request are kept out of the base error handling.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityMyWalletBinding
import com.selverel.hbld.ui.viewmodel.MyWalletViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.textStringTrim

/**
 * 我的钱包
 */
class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {


    companion object {
        /**
         * A null context yields null rather than an Intent.
         */
        fun startMyWalletActivity(mContext: Context?): Intent? {
            if (mContext == null) return null
            return Intent(mContext, MyWalletActivity::class.java)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //是否全屏
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_my_wallet), R.mipmap.qty_general_back_black) {
            finish()
        }
        // The first load happens here; later reloads come only from the diamond-exchange event in
        // onRequestSuccess.
        initData()
    }

    override fun onBindViewClick() {
        // One shared lambda serves all six views and picks the action by comparing the clicked
        // view in the when below.
        setOnclickNoRepeat(
            mBind.shapeBindAlipayLayout, mBind.tvCoinDatilsView,
            mBind.tvChargCoinView, mBind.llBindBankCardLayout,
            mBind.echangeDiamonExchangeView,
            mBind.zuanshiExchangeDetailView
        ) {
            when (it) {
                mBind.shapeBindAlipayLayout -> {
                    //绑定支付宝
                    BindAlipayActivity.startBindAlipayActivity(this, 0)?.let { intent -> startActivity(intent) }
                }
                mBind.tvCoinDatilsView -> {
                    //金币详情
                    CoinDetailsActivity.startCoinDetailsActivity(this, "0")?.let { intent -> startActivity(intent) }
                }
                mBind.zuanshiExchangeDetailView -> {
                    //钻石兑换明细
                    CoinDetailsActivity.startCoinDetailsActivity(this, "1")?.let { intent -> startActivity(intent) }
                }
                mBind.tvChargCoinView -> {
                    //充值
                    WalletChargeActivity.startMyWalletActivity(this, mBind.tvCoinNumberView.textString())
                        ?.let { intent -> startActivity(intent) }
                }
                mBind.llBindBankCardLayout -> {
                    //绑定银行卡
                    if(getString(R.string.qty_bind_bind_it) != mBind.tvBindBankView.textStringTrim()){
                        BindBankCardActivity.startBindAlipayActivity(this)?.let { intent -> startActivity(intent) }
                    }
                }
                mBind.echangeDiamonExchangeView -> {
                    //钻石兑换
                    DiamondExchangeActivity.startMyWalletActivity(
                        this,
                        mBind.tvRoomNumberView.textStringTrim()
                    )?.let { intent -> startActivity(intent) }
                }
            }
        }
    }


    override fun onRequestSuccess() {
        //更多成功事件
        LiveDataEvent.diamondexchangeSuccessEvent.observe(this) {
            // Reloading fetches both the balance and the bank-card state again.
            initData()
        }
        LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java).observe(this) {
            // Writes the event's string straight into the coin text without a reload. The MMKV
            // value that initData stores is not updated here.
            mBind.tvCoinNumberView.text = it.isEmptyNotNull()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only requests with any other requestCode reach the base error handling.
        if (loadStatus.requestCode != "open-black/players") {
            super.onRequestError(loadStatus)
        }
    }

    override fun onLoadRetry() {

    }

    private fun initData() {
        // If getByUserId returns null, nothing is observed, and null values are ignored.
        mViewModel.getByUserId()?.observe(this) {
            it?.let {
                mBind.tvCoinNumberView.text = it.goldCoin.isReplaceOnlyNumber()

                // Stores the same normalized balance that is shown on screen, under the key
                // "gold_coin_balance".
                getMmkv().putString("gold_coin_balance", it.goldCoin.isReplaceOnlyNumber())
                mBind.tvRoomNumberView.text = it.roomIncome.isReplaceOnlyNumber()
                LiveDataEvent.paysuccessnoticecoinevent.postValue(it.goldCoin.isEmptyNotNull().isReplaceOnlyNumber())
            }
        }
        // Non-empty content sets the "bound" label; null or empty content sets the unbound label,
        // and that label gates the click at the bank-card row.
        mViewModel.withdrawalBankCardList("BANK")?.observe(this){
            if (!it.content.isNullOrEmpty()){
                mBind.tvBindBankView.text = getString(R.string.qty_bind_bind_it)
            }else{
                mBind.tvBindBankView.text = getString(R.string.qty_bind_un)
            }
        }
    }
}
