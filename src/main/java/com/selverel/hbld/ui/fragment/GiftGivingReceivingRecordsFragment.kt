/*
 * Shows one month of gift records, sent or received depending on the key passed to newInstance, in
 * a paged list with pull-to-refresh and load-more. initView reads the key, sets up the list and
 * sets the month label to the current month, then calls onLoadRetry. Every request reads its month
 * back from that label, so the label is the single source of the month being queried. The month
 * picker rewrites the label and reloads. onRequestSuccess fills the list from listData and also
 * shows an income total, but only for received records.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.databinding.FragmentGiftGivingReceivingRecordsDetailsBinding
import com.selverel.hbld.ui.adapter.GiftGivingReceivingRecordsAdapter
import com.selverel.hbld.ui.viewmodel.GiftGivingReceivingRecordsViewmodel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toFormatChangeStr
import com.selverel.hbld.utils.toDateMills
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.widge.xpopext.listener.TimePickerListener
import com.selverel.hbld.widge.xpopext.popup.TimePickerPopup

import java.util.Calendar
import java.util.Date

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 送礼收礼记录
 */
class GiftGivingReceivingRecordsFragment :
    BaseFragment<GiftGivingReceivingRecordsViewmodel, FragmentGiftGivingReceivingRecordsDetailsBinding>() {

    /**
     * Read in initView. When the argument is missing, it becomes "0", which falls into the else
     * branches of every check below.
     */
    private var mResourceWhere: String? = null//3：送礼记录 4：收礼记录

    /**
     * Lazy, so the adapter is built on first use in initView, after mResourceWhere has been read.
     * Building it earlier would always pick mode 1. "3" gives mode 1, "4" gives mode 2, and
     * anything else, such as "0", also gives 1.
     */
    private val mCoinDetailsAdapter by lazy {
        GiftGivingReceivingRecordsAdapter(if (mResourceWhere?.isEmptyNotNull() == "3") {
            1
        } else {
            if (mResourceWhere?.isEmptyNotNull() == "4") {
                2
            } else {
                1
            }
        })
    }

    companion object {
        val HOMETAB_KEY_VALUE_CONSTANT = "hometab_key_value_constant"

        /**
         * initView reads the stored key back under the same constant, with "0" as the fallback.
         */
        fun newInstance(mKey: String): GiftGivingReceivingRecordsFragment {
            val args = Bundle()
            val fragment = GiftGivingReceivingRecordsFragment()
            args.putString(HOMETAB_KEY_VALUE_CONSTANT, mKey)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mResourceWhere = arguments?.getString(HOMETAB_KEY_VALUE_CONSTANT, "0") ?: "0"
        // The adapter is attached here, which forces the lazy adapter to be created.
        mBind.rvRecommonedView.run {
            //线性布局
            vertical()
            divider {
                setColor(getColorExt(R.color.color_D9D9D9))
                setDivider(1.dp)
                setStartVisible(false)
                setEndVisible(true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mCoinDetailsAdapter
        }
        //加载/刷新
        mBind.listSmartRefresh.refresh {
            // Pull-to-refresh passes true, true and 10 as the first three arguments. The label,
            // for example "2024年05月", is passed to toFormatChangeStr with the patterns "yyyy年MM月"
            // and "yyyyMM". The type is "0" for key "3", "1" for key "4" and null otherwise.
            mViewModel.giftRecord(true,true,10,mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"),if (mResourceWhere?.isEmptyNotNull() == "3"){
                "0"
            } else {
                if (mResourceWhere?.isEmptyNotNull() == "4") {
                    "1"
                } else {
                    null
                }
            })
        }.loadMore {
            // Load-more builds the same month and type as refresh but passes false, false as the
            // first two flags.
            mViewModel.giftRecord(false,false,10,mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"),if (mResourceWhere?.isEmptyNotNull() == "3"){
                "0"
            } else {
                if (mResourceWhere?.isEmptyNotNull() == "4") {
                    "1"
                } else {
                    null
                }
            })
        }

        // This must run before onLoadRetry. Otherwise the first request would read an unset label.
        mBind.tvMothTimeView.text = System.currentTimeMillis().toDateString("yyyy年MM月")
        onLoadRetry()
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    override fun onRequestSuccess() {
        // pagerIndex is copied from the view model before use. An empty first page shows the empty
        // UI and ends the refresh. Any other page goes to the adapter, including an empty later
        // page.
        mViewModel.listData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                mCoinDetailsAdapter.loadListSuccess(
                    it, mBind.listSmartRefresh
                )
            }

            // The income line is updated only on page 1, so loading more pages leaves the total
            // unchanged. It stays hidden for key "3" and for unknown keys.
            if (it.pagerIndex == 1) {//第一页加载
                if (mResourceWhere?.isEmptyNotNull() == "4") {//收礼记录
                    mBind.tvShouruView.visible()
                    mBind.tvShouruView.text = String.format(getString(R.string.qty_income_coin), it.numerical.isEmptyNotNull())
                } else {
                    mBind.tvShouruView.gone()
                }
            }
        }
    }

    /**
     * 错误事件处理
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the gift record request are shown inside the list. All other request
        // codes go to the base handling.
        when (loadStatus.requestCode) {
            "chatroom/gift-record/user-gift-record" -> {//送礼/收礼记录
                mCoinDetailsAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * 加载重试
     */
    override fun onLoadRetry() {
        // Always requests with the same flags as pull-to-refresh, so a retry or a month change
        // reloads from the first page.
        mViewModel.giftRecord(true,true,10,mBind.tvMothTimeView.textStringTrim().toFormatChangeStr("yyyy年MM月","yyyyMM"),if (mResourceWhere?.isEmptyNotNull() == "3"){
            "0"
        } else {
            if (mResourceWhere?.isEmptyNotNull() == "4") {
                "1"
            } else {
                null
            }
        })
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llSelectCurrentTime) {
            if (it == mBind.llSelectCurrentTime) {//选择月份
                val startCalendar = Calendar.getInstance()
                val endCalendar = Calendar.getInstance()
                // Calendar months are zero-based, so this is 1 May 2024. It is passed first to
                // setDateRange, and the current time is passed second.
                endCalendar.set(2024, 4, 1)
                val mCurrentCalendar = Calendar.getInstance()
                // If reading the label throws, the exception is printed and the picker still
                // opens.
                try {
                    val mCurrentDate =
                        mBind.tvMothTimeView.textStringTrim().toDateMills("yyyy年MM月")
                    mCurrentCalendar.set(
                        mCurrentDate.toDateString("yyyy").toInt(),
                        (mCurrentDate.toDateString("MM").toInt() - 1)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val popup = TimePickerPopup(mActivity)
                    .setMode(TimePickerPopup.Mode.YM)//显示  年月
                    .setDateRange(endCalendar, startCalendar)//时间范围
                    .setDefaultDate(mCurrentCalendar)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View?) {
                            //按钮确定监听
                            mBind.tvMothTimeView.text = TimeUtils.date2String(date, "yyyy年MM月")
                            onLoadRetry()
                        }

                        override fun onTimeChanged(date: Date?) {
                            //时间改变监听
                        }

                        override fun onCancel() {
                            //按钮取消监听
                        }
                    })
                // The popup is destroyed on dismiss, and each click builds a new one.
                XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show()
            }
        }
    }
}
