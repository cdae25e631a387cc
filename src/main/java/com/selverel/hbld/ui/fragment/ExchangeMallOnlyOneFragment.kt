/*
 * Shows one category of exchangeable items as a paged three-column grid, lets the user select one
 * item, and sends an exchange request for it. initView reads the arguments from newInstance first
 * and only then touches the lazy adapter, so the adapter is built with the final key and discount
 * rate. Refresh, load-more and retry all call the view model's exchangeList. Results come back
 * through listData, which onRequestSuccess observes. List-request errors go to the adapter, and
 * the button handler in onBindViewClick reads the adapter's current selection.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.databinding.FragmentExchangeMallSeconedOnlyOneBinding
import com.selverel.hbld.ui.adapter.ExchangeMallOnlyOneAdapter
import com.selverel.hbld.ui.viewmodel.ExchangeMallOnlyOneViewModel
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class ExchangeMallOnlyOneFragment : BaseFragment<ExchangeMallOnlyOneViewModel, FragmentExchangeMallSeconedOnlyOneBinding>() {

    companion object {
        val EXCHANGE_KEY_VALUE_CONSTANT = "exchange_key_value_constant"

        //设置Id入口
        val PET_ID_CONSTANT = "pet_id_constant"

        //子分类
        val EXCHANGE_SUB_KEY_VALUE_CONSTANT = "exchange_sub_key_value_constant"

        val EXCHANGEMALLDISCOUNTRATE = "exchangeMallDiscountRate"

        /**
         * Puts all four values into the arguments bundle, so they are still there when the system
         * recreates the fragment; any of them may be null.
         */
        fun newInstance(
            petId: String?,
            mKey: String?,
            subKey: String?,
            exchangeMallDiscountRate: String?
        ): ExchangeMallOnlyOneFragment {
            val args = Bundle()
            val fragment = ExchangeMallOnlyOneFragment()
            args.putString(EXCHANGE_KEY_VALUE_CONSTANT, mKey)
            args.putString(PET_ID_CONSTANT, petId)
            args.putString(EXCHANGE_SUB_KEY_VALUE_CONSTANT, subKey)
            args.putString(EXCHANGEMALLDISCOUNTRATE, exchangeMallDiscountRate)
            fragment.arguments = args
            return fragment
        }
    }

    private var exchangeMallDiscountRate: String? = null
    private var mRequestKey: String? = null
    private var mSubRequestKey: String? = null
    private var petId: String? = null
    /**
     * The lazy block runs on first access, which happens in initView after the arguments are read.
     * Touching the adapter earlier would fix a null key and rate for good. The first argument is
     * true only when mRequestKey is non-null and isEmptyNotNull() on it equals "gift".
     */
    private val mExchangeMallOnlyOneAdapter: ExchangeMallOnlyOneAdapter by lazy {
        ExchangeMallOnlyOneAdapter(
            mRequestKey != null && mRequestKey.isEmptyNotNull() == "gift",
            exchangeMallDiscountRate
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These reads must stay ahead of the first use of mExchangeMallOnlyOneAdapter below.
        mRequestKey = arguments?.getString(EXCHANGE_KEY_VALUE_CONSTANT)
        mSubRequestKey = arguments?.getString(EXCHANGE_SUB_KEY_VALUE_CONSTANT)
        exchangeMallDiscountRate = arguments?.getString(EXCHANGEMALLDISCOUNTRATE)
        petId = arguments?.getString(PET_ID_CONSTANT)
        // The divider is transparent, so the 5dp setting only adds spacing. Spacing is drawn on
        // the end edges but not on the start edges.
        mBind.rvRecommonedView.grid(3).divider {
            setColor(getColorExt(R.color.color_00000000))
            setDivider(5.dp)
            startVisible = false
            endVisible = true
            orientation = DividerOrientation.GRID
        }.adapter = mExchangeMallOnlyOneAdapter

        mExchangeMallOnlyOneAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            mExchangeMallOnlyOneAdapter.setSelectPostion(position)
        }
        // Pull-to-refresh reloads from the first page and shows the loading layout. Load-more
        // appends the next page without it. All three exchangeList calls use the same page size,
        // pet id, key and subtype, and must stay in step.
        mBind.listSmartRefresh.refresh {
            mViewModel.exchangeList(
                isRefresh = true,
                loadingXml = true,
                pageSize = 12,
                petsId = petId,
                itemType = mRequestKey,
                subType = mSubRequestKey
            )
        }.loadMore {
            mViewModel.exchangeList(
                isRefresh = false,
                loadingXml = false,
                pageSize = 12,
                petsId = petId,
                itemType = mRequestKey,
                subType = mSubRequestKey
            )
        }
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    /**
     * Only failures tagged with the list request code reach the adapter, which updates the list
     * and the refresh layout. Every other failure, such as a failed exchange, falls through to the
     * base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "pet/exchange/list") {
            mExchangeMallOnlyOneAdapter.loadListError(
                loadStatus,
                mBind.listSmartRefresh
            )
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onRequestSuccess() {
        // The adapter's helpers are given the page index from the view model. An empty first page
        // shows the empty state. An empty later page, for example page 3, still goes to
        // loadListSuccess, so the items already shown stay.
        mViewModel.listData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mExchangeMallOnlyOneAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    /**
     * The first lazy load behaves like a retry: a full refresh with the loading layout.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.exchangeList(
            isRefresh = true,
            loadingXml = true,
            pageSize = 12,
            petsId = petId,
            itemType = mRequestKey,
            subType = mSubRequestKey
        )
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.tvChangeAtOnceView) {
            if (it == mBind.tvChangeAtOnceView) {
                // -1 means nothing is selected yet, so a prompt is shown. The size check skips a
                // selection that is out of range after the list shrank, for example index 10 when
                // only 5 items are loaded.
                val selectPostion = mExchangeMallOnlyOneAdapter.getSelectPostion()
                if (selectPostion == -1) {
                    toast(getString(R.string.qty_select_good_to_select))
                } else if (mExchangeMallOnlyOneAdapter.data.size > selectPostion) {
                    val item = mExchangeMallOnlyOneAdapter.getItem(selectPostion)
                    if (!TextUtils.isEmpty(item?.id)) {
                        // Sends the item id and its finalIntegral. If the call returns null,
                        // nothing is observed and no success toast appears.
                        mViewModel.saveExchangeRecord(item?.id!!, item.finalIntegral)
                            ?.observe(this) {
                                // Broadcasts the returned string under "pet_exchange_success", so
                                // any screen subscribed to that key can react to the exchange.
                                LiveEventBus
                                    .get("pet_exchange_success", String::class.java)
                                    .post(it)
                                toast(getString(R.string.qty_exchange_success))
                            }
                    }
                }
            }
        }
    }
}
