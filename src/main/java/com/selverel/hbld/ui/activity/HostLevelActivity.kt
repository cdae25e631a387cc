/*
 * Shows the user's level progress. On start it sets up an immersive toolbar whose back action
 * closes the screen, then asks the view model for a weekly flow reward summary and fills in the
 * level names, the amount needed for the next level, this week's claimable reward and a progress
 * bar. Pull-to-refresh repeats the same request. A result stops the refresh through the observer,
 * while a failure with the matching request code stops it as failed.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActiivtyHostLevelBinding
import com.selverel.hbld.ui.viewmodel.HostLevelViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 *  个人数牧主等级页面
 */
class HostLevelActivity : BaseActivity<HostLevelViewModel, ActiivtyHostLevelBinding>()  {


    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        with(mBind.customToolbar){
            statusPadding()
            initBack(getString(R.string.qty_mine_hosting_level),R.mipmap.qty_general_back_black ){
                finish()
            }

        }

        initData()

    }

    private fun initData() {
        // The refresh is finished before the null check, so the spinner stops even when the result
        // is null.
        mViewModel.getUserFamilyMemberFlowRewardSituation()?.observe(this,{
            mBind.smartRefreshLayout.finishRefresh()
            it?.let {
                with(mBind){
                    tvCurrentLevel.text = it.currentLevelName.isEmptyNotNull()
                    tvCurrentLevelPress.text = it.currentLevelName.isEmptyNotNull()
                    tvNextLevelName.text = it.nextLevelName.isEmptyNotNull()
                    tvNextLevelNeedGoad.text = String.format(getString(R.string.qty_next_level_need_grod),it.nextLevelDiff.toString())
                    tvBZLsView.text = String.format(getString(R.string.qty_benzhou_grod_gad),it.currentWeekCanGetReward.isReplaceOnlyNumber())
                    // Max is this week's flow plus the remaining gap, so the bar shows the share
                    // already reached; for example, flow 300 and gap 200 give max 500 and a bar at
                    // 60%.
                    pbZzHorizontalProgressBar.max = it.currentWeekTotalFlow+it.nextLevelDiff
                    pbZzHorizontalProgressBar.progress = it.currentWeekTotalFlow
                }
            }

        })
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        when (loadStatus.requestCode) {
            "family/family-user/week-flow/award" -> {
                mBind.smartRefreshLayout.finishRefresh(false)
            }

        }
    }


    override fun onBindViewClick() {
        with(mBind){
            // Each pull calls initData again, which repeats the view model request and registers
            // another observer on what it returns.
            smartRefreshLayout.refresh {
                initData()
            }
        }

    }
}
