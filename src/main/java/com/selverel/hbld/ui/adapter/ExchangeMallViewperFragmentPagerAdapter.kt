/*
 * Supplies ViewPager2 pages for an Activity host from a caller-provided fragment list. The item
 * count is the list size, and each position returns its stored fragment.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

/**
 * 说明:Viewperf适配器
 */
class ExchangeMallViewperFragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    val mFragments: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Hands back the existing fragment at this index; nothing new is created.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments.get(position)
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

}
