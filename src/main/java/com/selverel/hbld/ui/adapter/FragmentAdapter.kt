package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 说明:ViewPager2适配器, one page per fragment of the list set with setFragmentList.
 * Each fragment instance keeps its own item id, so a new list shows its new fragments instead of
 * the pages kept for the old ones.
 */
class FragmentAdapter : FragmentStateAdapter {

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    constructor(fragment: Fragment) : super(fragment)

    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mItemIds: MutableList<Long> = ArrayList()
    private var nextItemId = 0L

    /** Replaces the pages; fragments already in the list keep their item ids. */
    fun setFragmentList(fragments: List<Fragment>?) {
        val newIds = fragments.orEmpty().map { fragment ->
            val old = mFragments.indexOfFirst { it === fragment }
            if (old >= 0) mItemIds[old] else nextItemId++
        }
        mFragments.clear()
        mItemIds.clear()
        mFragments.addAll(fragments.orEmpty())
        mItemIds.addAll(newIds)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = mFragments[position]

    override fun getItemCount(): Int = mFragments.size

    override fun getItemId(position: Int): Long = mItemIds[position]

    override fun containsItem(itemId: Long): Boolean = mItemIds.contains(itemId)
}
