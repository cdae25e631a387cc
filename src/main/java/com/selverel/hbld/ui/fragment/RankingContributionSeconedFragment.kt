/*
 * Shows a contribution ranking as three pages, DAY, WEEK and MONTH, in a ViewPager2 tied to a tab
 * layout. Each page is a RankingContributionFragment built from this fragment's own arguments, so
 * a key, a flag and a chat room id set in newInstance are passed unchanged to all three. The
 * adapter is cleared again when the view is destroyed.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.databinding.FragmentRankingContributionSeconedBinding
import com.selverel.hbld.ui.adapter.ExchangeFragmentPagerAdapter

import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * 描述　: 贡献排行榜主页
 */
class RankingContributionSeconedFragment :
    BaseFragment<BaseViewModel, FragmentRankingContributionSeconedBinding>(){


    override fun initView(savedInstanceState: Bundle?) {
        // Links the tab layout with the pager, so a tab selection and a page swipe stay in step.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = ExchangeFragmentPagerAdapter(this, getFragment())
    }

    /**
     * The order of the list sets the tab order: day, then week, then month. With no arguments each
     * page gets 0, false and a null chat room id.
     */
    private fun getFragment(): ArrayList<Fragment> {
        return arrayListOf(
            RankingContributionFragment.newInstance(arguments?.getInt(EXCHANGE_KEY_VALUE_CONSTANT,0)?:0,
                "DAY" ,arguments?.getBoolean(ISPLAFORM_CONSTANT,false)?:false,arguments?.getString(CHATROOMID_CONSTANT,null)),
                RankingContributionFragment.newInstance(arguments?.getInt(EXCHANGE_KEY_VALUE_CONSTANT,0)?:0,
                "WEEK" ,arguments?.getBoolean(ISPLAFORM_CONSTANT,false)?:false,arguments?.getString(CHATROOMID_CONSTANT,null)), RankingContributionFragment.newInstance(arguments?.getInt(
                EXCHANGE_KEY_VALUE_CONSTANT,0)?:0,"MONTH" ,arguments?.getBoolean(ISPLAFORM_CONSTANT,false)?:false,arguments?.getString(CHATROOMID_CONSTANT,null)),
        )
    }

    override fun onDestroyView() {
        // Drops the pager's adapter, which was built with this fragment and its page list, before
        // the base class tears down the view.
        mBind.mViewPager.adapter =null
        super.onDestroyView()
    }
    companion object {
        const val CHATROOMID_CONSTANT = "chatroomId"
        const val ISPLAFORM_CONSTANT = "isPlaform"
        val EXCHANGE_KEY_VALUE_CONSTANT = "exchange_key_value_constant"
        /**
         * The isNotPlaform value is stored under ISPLAFORM_CONSTANT, and getFragment reads it back
         * under that same key.
         */
        fun newInstance(mKey: Int, isNotPlaform: Boolean, chatroomId: String?): RankingContributionSeconedFragment {
            val bundle = Bundle()
            val fragment = RankingContributionSeconedFragment()
            bundle.putInt(EXCHANGE_KEY_VALUE_CONSTANT, mKey)
            bundle.putBoolean(ISPLAFORM_CONSTANT, isNotPlaform)
            bundle.putString(CHATROOMID_CONSTANT, chatroomId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
