// Stand-in for DslTabLayout's ViewPager2 delegate (com.angcyo.tablayout.delegate2), not served here: keeps the
// selected tab and the ViewPager2 page the same (page i is tab i).
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate private constructor(private val viewPager: ViewPager2, private val tabLayout: DslTabLayout) {

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position)
            }
        })
        tabLayout.observeIndexChange { fromIndex, toIndex, _, _ ->
            if (viewPager.currentItem != toIndex) {
                viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1)
            }
        }
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?) {
            if (tabLayout != null) ViewPager2Delegate(viewPager, tabLayout)
        }
    }
}
