/*
 * Builds one ranking fragment page per entry in a list given through setList. The list starts out
 * null, so getItemCount reports 0 and no page is created until setList is called. Each page's
 * fragment argument comes only from its position.
 */
package com.selverel.hbld.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selverel.hbld.data.response.DataBeanFormatBean
import com.selverel.hbld.ui.fragment.FeedPetGrowthRankFragment
import java.util.ArrayList

class FeedPetGrowthAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var mFragments: ArrayList<DataBeanFormatBean>? = null
    override fun createFragment(position: Int): Fragment {

        // The argument is the position minus 6, as a string. Page 0 gets "-6" and page 6 gets "0".
        return if (mFragments!![position] != null) {
            FeedPetGrowthRankFragment.newInstance((position - 6).toString())
        } else {
            FeedPetGrowthRankFragment.newInstance("0")
        }
    }

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0!!
    }

    fun setList(fragments: List<DataBeanFormatBean>?) {
        // The list is created on the first call and cleared on later ones. Passing null leaves the
        // pager empty after the refresh.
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

}
