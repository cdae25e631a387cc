/*
 * Shows a two-page contribution ranking screen. Each page is a RankingContributionSeconedFragment
 * created with its index, 0 or 1. Callers build the launch Intent with
 * startRankingContributionListActivity, which stores a platform flag and a chatroom id as extras.
 * createFragment reads both values back from the activity's intent, so both pages receive the same
 * values. A page callback swaps the background image depending on which page is selected.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityRankingContributionListBinding
import com.selverel.hbld.ui.fragment.RankingContributionSeconedFragment
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class RankingContributionListActivity :
    BaseActivity<BaseCommonViewModel, ActivityRankingContributionListBinding>() {
    /**
     * These keys are shared by the Intent builder and createFragment, so both must use the same
     * strings or the lookups will miss.
     */
    companion object {
        const val ISPLAFORM_CONSTANT = "isPlaform"
        const val CHATROOMID_CONSTANT = "chatroomId"

        /**
         * @param chatroomId 当前房间id
         */
        fun startRankingContributionListActivity(
            mContext: Context?,
            isNotPlaform: Boolean,
            chatroomId: String?
        ) =
            if (mContext == null) null else Intent(
                mContext,
                RankingContributionListActivity::class.java
            ).apply {
                // The isNotPlaform argument is stored under ISPLAFORM_CONSTANT. It is read back
                // with a default of false when the extra is absent.
                putExtra(
                    ISPLAFORM_CONSTANT,
                    isNotPlaform
                )
                // chatroomId may be null, and in that case the fragment receives null from
                // getStringExtra.
                putExtra(
                    CHATROOMID_CONSTANT,
                    chatroomId
                )
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.rlToolBar.statusPadding()
        mBind.customToolbar.initBack("", R.mipmap.qty_general_back_black) {
            finish()
        }

        mBind.viewpager.adapter = object : FragmentStateAdapter(this@RankingContributionListActivity) {
            // There are exactly two pages, which matches the position 0 and other-position split
            // in the page callback.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int) =
                RankingContributionSeconedFragment.newInstance(
                    position,
                    intent.getBooleanExtra(ISPLAFORM_CONSTANT, false),
                    intent.getStringExtra(CHATROOMID_CONSTANT)
                )
        }
        ViewPager2Delegate.install(mBind.viewpager, mBind.dslTabLayout)
        mBind.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, selecting position 1 falls to the else branch and shows
                // qty_plat_bg_two.
                if (position == 0) mBind.llBgLayout.setBackgroundResource(R.mipmap.qty_plat_bg_one)
                else mBind.llBgLayout.setBackgroundResource(R.mipmap.qty_plat_bg_two)
            }
        })
    }

}
