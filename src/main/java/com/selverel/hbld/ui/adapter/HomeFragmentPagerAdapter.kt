/*
 * Pages one HomeTabRecommonedFragment per category, passing the category id. Item ids pack a
 * generation counter into the upper 32 bits and the position into the lower 32, and setList bumps
 * the generation, so ViewPager2 treats every old id as gone and builds fresh fragments.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selverel.hbld.data.response.CategoryBean
import com.selverel.hbld.ui.fragment.HomeTabRecommonedFragment

class HomeFragmentPagerAdapter(fragmentActivity: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    private var mFragments: ArrayList<CategoryBean>? = null

    private var mGeneration = 0L

    override fun createFragment(position: Int): Fragment {

        // A null entry in the list still gets a page, built with an empty id.
        if (mFragments!![position] != null) {
            return HomeTabRecommonedFragment.newInstance(mFragments!![position]!!.id)
        }

        return HomeTabRecommonedFragment.newInstance("")
    }

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // For example generation 2 and position 3 give 2 × 2^32 + 3 = 8589934595.
        return (mGeneration shl 32) + position
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id is current only when its upper half matches the present generation and its lower
        // half is a position below itemCount.
        return (itemId ushr 32) == mGeneration && (itemId and 0xFFFFFFFFL) < itemCount
    }

    fun setList(fragments: List<CategoryBean>?) {
        if (mFragments == null) {
            mFragments = ArrayList()
        } else {
            mFragments!!.clear()
        }
        if (fragments != null) {
            mFragments!!.addAll(fragments)
        }
        mGeneration++
        notifyDataSetChanged()
    }

}
