/*
 * Sets up the dress-up screen: an immersive dark status bar, a toolbar whose back action closes
 * the activity, and a ViewPager2 of fragment pages linked to a tab layout. Each page is a
 * DressUpMallLoadingAndUnloadingFragment built from its page index.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.databinding.ActivityDressUpMallMyBinding
import com.selverel.hbld.ui.fragment.DressUpMallLoadingAndUnloadingFragment
import com.selverel.hbld.ui.viewmodel.DressUpMallViewmodel
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

/**
 * 我的装扮
 */
class MyDressUpMallActivity : BaseActivity<DressUpMallViewmodel, ActivityDressUpMallMyBinding>() {

    companion object {
        /**
         * Returns null when no context is given, so callers must unwrap the result, for example
         * with ?.let, before starting the activity.
         */
        fun startDressUpMallActivity(mContext: Context?): Intent? {
            if (mContext == null) return null
            return Intent(mContext, MyDressUpMallActivity::class.java)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_my_zhuangban), R.mipmap.qty_general_back_black) {
            finish()
        }


        // FragmentStateAdapter(this) ties the page fragments to this activity's lifecycle. The
        // page count is fixed at 8, so positions run from 0 to 7.
        mBind.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 8
            }

            override fun createFragment(position: Int): DressUpMallLoadingAndUnloadingFragment {
                // Positions start at 0 but the fragment gets a 1-based value: page 0 gets 1 and
                // page 7 gets 8.
                return DressUpMallLoadingAndUnloadingFragment.newInstance(position+1)
            }
        }
        // Runs after the adapter is set, so the delegate links the tab layout to a pager that
        // already has its pages.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
    }

}
