/*
 * Feeds a ViewPager2 hosted in a Fragment from fragment instances held in mFragments. setList
 * replaces the list's contents and notifies the pager. Until setList is first called the list is
 * null and the page count is 0.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomAdaminFragmentChildPagerAdapter(fragmentActivity: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    private var mFragments: ArrayList<Fragment>? = null

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0
    }

    /**
     * Returns the stored instance rather than building one. The !! is never reached through
     * ViewPager2, because a null list gives getItemCount 0.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments?.get(position)!!
    }

    /**
     * A null argument leaves an empty list, giving zero pages.
     */
    fun setList(fragments: List<Fragment>?) {
        if (mFragments == null) {
            mFragments = ArrayList()
        } else {
            mFragments?.clear()
        }
        if (fragments != null) {
            mFragments?.addAll(fragments)
        }
        notifyDataSetChanged()
    }

    fun getFragmentList(): MutableList<Fragment>? {
        return mFragments
    }


}
