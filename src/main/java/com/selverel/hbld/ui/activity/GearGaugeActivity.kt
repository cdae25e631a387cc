/*
 * Shows a list of weekly gear-shift entries in a pull-to-refresh RecyclerView. Both opening the
 * screen and pulling to refresh go through onLoadRetry. onLoadRetry observes the list from the
 * view model and switches between the empty state and the filled state. Errors for this list's
 * request code go to the adapter's error handling on the refresh layout, and any other error goes
 * to the base class.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import android.view.View
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityGeargaugeBinding
import com.selverel.hbld.ui.adapter.GearGaugeAdapter
import com.selverel.hbld.ui.viewmodel.GearGaugeViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 *  @备注  周挡位表 页面
 */
class GearGaugeActivity : BaseActivity<GearGaugeViewModel, ActivityGeargaugeBinding>() {

    /**
     * The adapter is created the first time it is used, which happens when initView assigns it to
     * the RecyclerView.
     */
    private val mGearGaugeAdapter by lazy {
        GearGaugeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_mine_gear_shift_table),
            R.mipmap.qty_general_back_black
        ) { finish() }
        mBind.listSmartRefresh.refresh {
            onLoadRetry()
        }

        mBind.rvRecommonedView
            .vertical()
            .divider {
                setColor(getColorExt(R.color.transparent))
                // Transparent 5dp dividers, with startVisible and endVisible set, add spacing
                // before the first item, between items and after the last item.
                setDivider(5.dp)
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.VERTICAL
            }.adapter = mGearGaugeAdapter
        // Loads the list once when the screen opens, without waiting for a pull.
        onLoadRetry()
    }

    /**
     * Gives the base class the refresh layout as the view its loading, empty and success states
     * apply to.
     */
    override fun getLoadingView(): View = mBind.listSmartRefresh

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The request code is the endpoint path string, so this branch only matches if the view
        // model uses exactly this path.
        when (loadStatus.requestCode) {
            "family/member/week/gear-shift-info" -> {
                mGearGaugeAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onLoadRetry() {
        // Every refresh calls observe again on whatever the view model returns. If it returns
        // null, nothing is loaded and the refresh is not finished here.
        mViewModel.getOpenBlackPlayersList()?.observe(this) {
            // An empty result shows the empty UI and ends the refresh. A non-empty result is
            // handed to the adapter, which also finishes the refresh.
            if (it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mGearGaugeAdapter.loadListSuccess(
                    it,
                    mBind.listSmartRefresh
                )
            }
        }
    }
}
