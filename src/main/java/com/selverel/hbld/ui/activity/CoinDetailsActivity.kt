/*
 * Shows a paged history list filtered by month, in one of two modes chosen by the launching
 * intent's string extra: "0" picks the coin-detail title and type 0, and any other value picks the
 * other title and type 1. The month text in tvMothTimeView is the only holder of the chosen month,
 * and every request converts it from "yyyy年MM月" to "yyyyMM". initView writes the current month and
 * then calls onLoadRetry for the first page. The listData observer shows either the empty state or
 * the loaded rows. The month picker rewrites the text and reloads.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityCoinDetailsBinding
import com.selverel.hbld.ui.adapter.CoinDetailsExchangeAdapter
import com.selverel.hbld.ui.viewmodel.CoinDetilsViewmodel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toDateMills
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toFormatChangeStr
import com.selverel.hbld.widge.xpopext.listener.TimePickerListener
import com.selverel.hbld.widge.xpopext.popup.TimePickerPopup

import java.util.Calendar
import java.util.Date

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class CoinDetailsActivity : BaseActivity<CoinDetilsViewmodel, ActivityCoinDetailsBinding>() {

    /**
     * Set in initView before the lazy adapter below is first touched, so the adapter sees the
     * intent's value.
     */
    private var mResourceWhere: String? = null

    /**
     * Lazy so the type is computed when the adapter is first read while the RecyclerView is set
     * up, after mResourceWhere is assigned; "0" gives 0, any other value gives 1.
     */
    private val mCoinDetailsAdapter by lazy { CoinDetailsExchangeAdapter(if (mResourceWhere.isEmptyNotNull() != "0") 1 else 0) }

    override fun initView(savedInstanceState: Bundle?) {
        //获取数据
        val where = intent.getStringExtra(MRESOURCEGWHERE_CONSTANT)
        mResourceWhere = where

        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            if(where.isEmptyNotNull() == "0") getString(R.string.qty_my_wallet_coin_detail) else getString(R.string.qty_my_wallet_in_detail),
            R.mipmap.qty_general_back_black
        ) { finish() }

        mBind.rvRecommonedView.apply {
            this.vertical()
            divider {
                setColor(getColorExt(R.color.color_D9D9D9))
                setDivider(1.dp)
                setStartVisible(false)
                setEndVisible(true)
                orientation = DividerOrientation.VERTICAL
            }
            this.adapter = mCoinDetailsAdapter
        }

        mBind.listSmartRefresh.apply {
            this.refresh {
                // Pull-to-refresh and onLoadRetry pass true, true, while load-more passes false,
                // false; all pass 10 and the month, e.g. "2024年05月" becomes "202405".
                mViewModel.goldCoinHistory(true, true, 10, mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"), null, null, if(mResourceWhere.isEmptyNotNull() != "0") 1 else 0)
            }
            this.loadMore {
                mViewModel.goldCoinHistory(false, false, 10, mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"), null, null, if(mResourceWhere.isEmptyNotNull() != "0") 1 else 0)
            }
        }

        // Must run before onLoadRetry, because that request reads its month from this text.
        mBind.tvMothTimeView.text = System.currentTimeMillis().toDateString("yyyy年MM月")

        onLoadRetry()
    }

    override fun getLoadingView(): View = mBind.listSmartRefresh

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            //设置页面
            it.pagerIndex = mViewModel.pageIndex
            // An empty result counts as the empty state only on page 1; an empty later page goes
            // to loadListSuccess like any other page.
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mCoinDetailsAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        val requestCode = loadStatus.requestCode
        // Only the two history request codes are routed to the list's error handling; any other
        // failure goes to the base class.
        if (requestCode == "asset/gold-coin/history" || requestCode == "asset/income/history"){
            mCoinDetailsAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
        } else super.onRequestError(loadStatus)
    }

    override fun onLoadRetry() {
        //请求网络数据
        mViewModel.goldCoinHistory(true, true, 10, mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"), null, null, if(mResourceWhere.isEmptyNotNull() != "0") 1 else 0)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        setOnclickNoRepeat(mBind.llSelectCurrentTime) {
            if (it == mBind.llSelectCurrentTime){
                val endDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so this sets the earliest selectable date to 1
                // May 2024; endDate stays at the current time.
                startDate[2024, 4] = 1
                val calender = Calendar.getInstance()
                try {
                    val longTimes = "${mBind.tvMothTimeView.textStringTrim()}".toDateMills(format = "yyyy年MM月")
                    // Points the picker at the shown month, for example "2024年05月" gives year
                    // 2024, month index 4, day 1; if parsing fails, the default stays at the
                    // current time.
                    calender[longTimes.toDateString("yyyy").toInt(), longTimes.toDateString("MM").toInt() - 1] = 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val timePickPopup: TimePickerPopup =
                    TimePickerPopup(this@CoinDetailsActivity)
                        .setMode(TimePickerPopup.Mode.YM)
                        .setDateRange(startDate, endDate)
                        .setDefaultDate(calender)
                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date, view: View?) {
                                mBind.tvMothTimeView.text = TimeUtils.date2String(date,"yyyy年MM月")
                                // The new month is written first because onLoadRetry reads it back
                                // from the text to request page one.
                                onLoadRetry()
                            }

                            override fun onTimeChanged(date: Date?) {
                            }

                            override fun onCancel() {
                            }
                        })
                // The popup is destroyed on dismiss, so each click builds a new one with a fresh
                // default date.
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(timePickPopup).show()
            }
        }
    }

    companion object {
        const val MRESOURCEGWHERE_CONSTANT = "mResourceGWhere_constant"

        /**
         * Returns null without a context; whereFrom becomes the mode extra read in initView.
         */
        fun startCoinDetailsActivity(mContext: Context?, whereFrom: String): Intent? {
            if (mContext == null) return null
            val intent = Intent(mContext, CoinDetailsActivity::class.java)
            intent.putExtra(MRESOURCEGWHERE_CONSTANT, whereFrom)
            return intent
        }
    }
}
