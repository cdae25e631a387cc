/*
 * Supplies the five pages of a ViewPager2 host. Each fragment is created once, when the adapter is
 * built, and stored in a SparseArray keyed by the PAGE_ constants. createFragment hands back the
 * stored instance, and the page count is the array size. The square slot holds its own separate
 * HallFragment instance.
 */
package com.selverel.hbld.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selverel.hbld.ui.fragment.HallFragment
import com.selverel.hbld.ui.fragment.HomeFragment
import com.selverel.hbld.ui.fragment.MessageFragment
import com.selverel.hbld.ui.fragment.UserFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {

        //首页
        const val PAGE_HOME = 0

        //大厅
        const val PAGE_HALL = 1

        //广场
        const val PAGE_SQUARE = 2

        //消息
        const val PAGE_MESSAGE = 3

        //我的
        const val PAGE_USER = 4
    }

    private val fragments = SparseArray<Fragment>().apply {
        put(PAGE_HOME, HomeFragment.newInstance())
        put(PAGE_HALL, HallFragment.newInstance())
        put(PAGE_SQUARE, HallFragment.newInstance())
        put(PAGE_MESSAGE, MessageFragment.newInstance())
        put(PAGE_USER, UserFragment.newInstance())
    }

    /**
     * Returns the same stored instance each time a position is requested instead of building a new
     * fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int = fragments.size()
}
