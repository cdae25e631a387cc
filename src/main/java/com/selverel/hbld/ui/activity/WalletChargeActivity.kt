/*
 * Lets the user pick a recharge tier from a paged, pull-to-refresh list and pay for it. initView
 * shows the balance text from the intent, connects the list to the adapter and the refresh layout,
 * then requests the first page through onLoadRetry. onRequestSuccess feeds each page from listData
 * into the adapter and replaces the balance whenever a RECHARGE_ORDER_SUCCESS event is posted. The
 * pay button reads the adapter's selected position, creates an order for that tier and passes the
 * resulting URL to WebActivity.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityMyWalletChargeBinding
import com.selverel.hbld.ui.adapter.WalletChargeListAdapter
import com.selverel.hbld.ui.viewmodel.MyWalletViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.setNbOnItemClickListener
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 充值: lists the recharge tiers and creates a pay order for the selected one. The order is paid
 * on the returned pay page; the new balance arrives later as RECHARGE_ORDER_SUCCESS.
 */
class WalletChargeActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletChargeBinding>() {

    companion object {
        /**
         * Extra key for the balance text; initView reads it back with the same key.
         */
        const val COINT_CONSTANT: String = "coint_constant"
        /**
         * Pay channel sent with the single createOrder call in this activity.
         */
        const val PAY_CHANNEL: String = "ALIPAY"

        /**
         * Returns null when there is no context. The caller must start the returned intent itself.
         */
        fun startMyWalletActivity(mContext: Context?, textCoinStr: String?): Intent? {
            if (mContext == null) return null
            val intent = Intent(mContext, WalletChargeActivity::class.java)
            intent.putExtra(COINT_CONSTANT, textCoinStr)
            return intent
        }
    }

    /**
     * One lazily created instance is shared by the RecyclerView, the item click listener and the
     * pay button's lookup of the selected tier.
     */
    private val mWalletChargeListAdapter by lazy { WalletChargeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The balance passed to startMyWalletActivity is shown until a RECHARGE_ORDER_SUCCESS
        // event replaces it.
        mBind.tvCoinNumberView.text = intent.getStringExtra(COINT_CONSTANT).isEmptyNotNull()
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_my_wallet), R.mipmap.qty_general_back_black) {
            finish()
        }

        mBind.rvWalletChargeView.apply {
            this.vertical()
            this.adapter = mWalletChargeListAdapter
        }
        // Only records the tapped position; no order exists until the pay button reads
        // selectPostion back.
        mWalletChargeListAdapter.setNbOnItemClickListener { _, _, position ->
            mWalletChargeListAdapter.selectPostion = position
        }

        mBind.listSmartRefresh.apply {
            // Refresh and load-more differ only in the first flag; both ask for 20 tiers per
            // request.
            this.refresh {
                mViewModel.rechargeGearList(true, false, 20)
            }
            this.loadMore {
                mViewModel.rechargeGearList(false, false, 20)
            }
        }
        // Issues the first request as soon as the views are connected.
        onLoadRetry()
    }

    override fun getLoadingView(): View = mBind.listSmartRefresh

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The page index lets an empty first page be told apart from an empty later page. For
            // example, page 1 with no tiers shows the empty state, while an empty page 3 still
            // goes to loadListSuccess.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mWalletChargeListAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
        // The new balance arrives as a String. The observer is bound to this activity's lifecycle,
        // so updates stop with it.
        LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java).observe(this) {
            mBind.tvCoinNumberView.text = it.isEmptyNotNull()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the tier list are shown in the list itself; any other request code goes
        // to the base handling.
        if (loadStatus.requestCode == "recharge-gear/list") {
            mWalletChargeListAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
        } else super.onRequestError(loadStatus)
    }

    override fun onLoadRetry() {
        // The same call is used for the first load and for a retry after an error. It differs from
        // pull-to-refresh only in the second flag.
        mViewModel.rechargeGearList(true, true, 20)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvBindingView) {
            // getOrNull covers both no selection and a position outside the current list. In
            // either case the user only sees a toast and no order is created.
            val item = mWalletChargeListAdapter.data.getOrNull(mWalletChargeListAdapter.selectPostion)
            if (item == null) {
                toastShowBootom(getString(R.string.qty_select_good_to_select))
                return@setOnclickNoRepeat
            }
            // Creates the order (unpaid) and opens its pay page; payment happens there.
            mViewModel.createOrder(PAY_CHANNEL, item.rechargeAmount)?.observe(this) {
                // Prefers the pay URL from the order params and opens the order's own url when
                // that is empty. If both are empty, startWebViewIntent returns null and nothing is
                // started.
                val payUrl = it?.orderParams?.data?.payUrl
                WebActivity.startWebViewIntent(
                    this,
                    if (payUrl.isEmptyNull()) it?.url else payUrl
                )?.let { intent -> startActivity(intent) }
            }
        }
    }
}
