/*
 * Shows a pager of noble titles and opens it at the page for the user's current noble level.
 * initView sets up the toolbar and attaches the adapter before initData starts observing the view
 * model, so the adapter is in place when data arrives. Each emission hands the whole response and
 * the next level's name to the adapter, then moves the pager to the matching page.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.NobleConfigResponse
import com.selverel.hbld.databinding.ActivityNobleTitleBinding
import com.selverel.hbld.ui.adapter.NobleTitlePagerAdapter
import com.selverel.hbld.ui.viewmodel.NobleTitleViewmodel
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class NobleTitleActivity : BaseActivity<NobleTitleViewmodel, ActivityNobleTitleBinding>() {

    private val homeFragmentPagerAdapter: NobleTitlePagerAdapter by lazy {
        NobleTitlePagerAdapter(this)
    }

    companion object {
        /**
         * Returns null instead of an Intent when no context is given, so callers must check the
         * result before starting it.
         */
        fun startNobleTitleActivity(mContext: Context?): Intent? {
            if (mContext == null) return null
            return Intent(mContext, NobleTitleActivity::class.java)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_zungui_juewei), R.drawable.ic_back) {
            finish()
        }
        mBind.customToolbar.setCenterTitleColor(getColorExt(R.color.white));
        mBind.mViewPager.adapter = homeFragmentPagerAdapter
        // Only a starting position; the observer in initData replaces it once the level is known.
        mBind.mViewPager.setCurrentItem(0)
        initData()
    }

    private fun initData() {
        // If the view model returns null, nothing is observed and the pager stays on page 0.
        mViewModel.getNobleCenterInfo()?.observe(this) { it ->
            //当前等级
            val level: Int = it?.userLevelDataInfo?.level ?: 0
            // Example: configs for levels 1, 2 and 3 with the user at level 2 give index 1, and
            // nextName comes from the level-3 entry.
            var index = 0
            //所有等级列表
            var mNobleConfig: List<NobleConfigResponse>? = it?.allNobleConfigs
            if (mNobleConfig != null && mNobleConfig?.isNotEmpty()!!) {
                // falls back to the first page when the current level is not listed
                index = mNobleConfig.indexOfFirst { it -> level == it.nobleLevel }.coerceAtLeast(0)
            }
            //下一等级Name
            var nextName: String? = ""
            if (mNobleConfig != null && mNobleConfig?.isNotEmpty()!!) {
                // A next name exists only when an entry follows index; at the last of three levels
                // (index 2) nextName stays empty.
                if (mNobleConfig.size > index + 1) {
                    nextName = mNobleConfig[index + 1].nobleName
                }
            }
            homeFragmentPagerAdapter.setList(it, nextName)
            // Runs after setList so the target page exists.
            mBind.mViewPager.setCurrentItem(index)
        }
    }

}
