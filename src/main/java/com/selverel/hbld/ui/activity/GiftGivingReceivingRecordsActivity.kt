/*
 * Shows a screen with two tabs of gift giving and receiving records, each backed by its own
 * GiftGivingReceivingRecordsFragment instance. During initView the toolbar back icon closes the
 * activity. The pager and tab layout are then linked, and the pager gets an adapter built from the
 * fragment list. onDestroy clears that adapter again.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.databinding.ActivityGiftgivingReceivingRecordsBinding
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.GiftGivingReceivingRecordsFragment
import com.selverel.hbld.ui.viewmodel.GiftGivingReceivingRecordsViewmodel
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding

class GiftGivingReceivingRecordsActivity : BaseActivity<GiftGivingReceivingRecordsViewmodel, ActivityGiftgivingReceivingRecordsBinding>() {
    companion object {
        fun startGiftGivingReceivingRecordsActivity(mContext: Context?): Intent? {
            // A null context yields a null Intent, so callers must use a safe call before starting
            // it.
            mContext ?: return null
            return Intent(mContext, GiftGivingReceivingRecordsActivity::class.java)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.llBar.statusPadding()
        mBind.toolBar.setNavigationIcon(R.mipmap.qty_general_back_black)
        mBind.toolBar.setNavigationOnClickListener { finish() }

        // Links the tab layout and the pager so that selecting a tab and swiping a page stay in
        // step.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = ExchangeMallViewperFragmentPagerAdapter(this, getFragment())

    }

    /**
     * A fresh pair of fragments is built on each call; list order sets page order, so "3" is page
     * 0 and "4" is page 1.
     */
    private fun getFragment(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        val exchangeGoodsFragment = GiftGivingReceivingRecordsFragment.newInstance("3")
        val exchangeExchNoteFragment = GiftGivingReceivingRecordsFragment.newInstance("4")
        fragments.add(exchangeGoodsFragment)
        fragments.add(exchangeExchNoteFragment)
        return fragments
    }

    override fun onDestroy() {
        // Detaches the adapter from the pager before the base class runs its destroy steps.
        mBind.mViewPager.adapter = null
        super.onDestroy()
    }

}
