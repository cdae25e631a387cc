/*
 * Shows two order lists in a tabbed pager, both built from the same fragment class with the
 * arguments 0 and 1. initView links the tab layout to the pager, attaches the lazily created
 * adapter and then hands it the fragment list. The order of that list decides which tab shows
 * which fragment.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.databinding.ActivityOpenBlackOrdersBinding
import com.selverel.hbld.ui.adapter.RoomAdaminFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.MyOpenBlackOrdersFragment
import com.selverel.hbld.ui.viewmodel.BaseCommonViewModel
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class OpenBlackOrdersActivity : BaseActivity<BaseCommonViewModel, ActivityOpenBlackOrdersBinding>() {

    companion object {
        fun startOpenBlackOrdersActivity(mContext: Context?): Intent? {
            // No Intent is built without a context; callers get null.
            if (mContext == null) return null
            return Intent(mContext, OpenBlackOrdersActivity::class.java)
        }
    }

    private val mRoomAdaminFragmentPagerAdapter: RoomAdaminFragmentPagerAdapter by lazy {
        RoomAdaminFragmentPagerAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        // Pads flCusttomer by the status bar height so its content sits below the immersive status
        // bar.
        mBind.flCusttomer.statusPadding()
        mBind.toolBar.setNavigationIcon(R.mipmap.qty_general_back_black)
        mBind.toolBar.setNavigationOnClickListener {
            finish()
        }
        // Keeps tab selection and pager position in step, so tab i shows list entry i.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = mRoomAdaminFragmentPagerAdapter
        mRoomAdaminFragmentPagerAdapter.setList(getFragment())
    }

    /**
     * Builds a new list on each call: position 0 holds the instance created with 0 and position 1
     * the one created with 1.
     */
    private fun getFragment(): MutableList<androidx.fragment.app.Fragment> {
        val fl = mutableListOf<androidx.fragment.app.Fragment>()
        val MyOpenBlackOrdersFragment1 = MyOpenBlackOrdersFragment.newInstance(0)
        val MyOpenBlackOrdersFragment2 = MyOpenBlackOrdersFragment.newInstance(1)
        fl.add(MyOpenBlackOrdersFragment1)
        fl.add(MyOpenBlackOrdersFragment2)
        return fl
    }


}
