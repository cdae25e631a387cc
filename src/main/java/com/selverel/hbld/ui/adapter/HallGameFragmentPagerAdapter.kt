/*
 * Supplies one HallGameTabRecommonedFragment per CarouselChartPageResponse to a ViewPager2,
 * passing each page's gameId and gameName. setList replaces the data and bumps a generation
 * counter that is encoded into the item ids, so fragments created before the change stop matching
 * and are recreated.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selverel.hbld.data.response.CarouselChartPageResponse
import com.selverel.hbld.ui.fragment.HallGameTabRecommonedFragment

class HallGameFragmentPagerAdapter(fragmentActivity: Fragment) : FragmentStateAdapter(fragmentActivity) {
    private var mFragments: ArrayList<CarouselChartPageResponse>? = null
    private var mGeneration = 0L
    override fun createFragment(position: Int): Fragment {
        return if (mFragments!![position] != null) {
            HallGameTabRecommonedFragment.newInstance(mFragments!![position].gameId,
                mFragments!![position].gameName)
        } else {
            HallGameTabRecommonedFragment.newInstance("","")
        }
    }

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // The generation sits in the high 32 bits and the position in the low bits. For example,
        // generation 2 and position 3 give 8589934595.
        return (mGeneration shl 32) + position
    }

    override fun containsItem(itemId: Long): Boolean {
        // Ids from an older generation, or ids past the current size, fail this check, so
        // ViewPager2 drops their fragments.
        return (itemId ushr 32) == mGeneration && (itemId and 0xFFFFFFFFL) < itemCount
    }

    fun setList(fragments: List<CarouselChartPageResponse>?) {
        // A null argument leaves an empty list and an item count of 0.
        if (mFragments == null) {
            mFragments = ArrayList()
        } else {
            mFragments!!.clear()
        }
        if (fragments != null) {
            mFragments?.addAll(fragments)
        }
        mGeneration++
        notifyDataSetChanged()
    }
}
