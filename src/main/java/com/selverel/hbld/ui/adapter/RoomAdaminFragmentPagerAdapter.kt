/*
 * Same fragment-list pager adapter as RoomAdaminFragmentChildPagerAdapter, but attached to a
 * FragmentActivity. mFragments starts null, setList creates or clears it and copies the given
 * fragments in, and getItemCount reports its size or 0.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomAdaminFragmentPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var mFragments: ArrayList<Fragment>? = null

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0
    }

    /**
     * position must be below the current list size; the list is read directly.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments?.get(position)!!
    }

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

    /**
     * Returns the adapter's own list, not a copy, so edits made through it change what the pager
     * reads without any notify call.
     */
    fun getFragmentList(): MutableList<Fragment>? {
        return mFragments
    }


}
