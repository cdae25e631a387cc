/*
 * Shows five OpenBlackOrdersDataFragment pages in a ViewPager2 linked to a tab layout. Every page
 * gets the same int taken from the arguments and differs only by a status index from 0 to 4.
 * initView installs the tab delegate and sets the adapter. onDestroyView detaches the adapter
 * before the view is destroyed.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.databinding.FragmentMyOpenBlackOrdersBinding
import com.selverel.hbld.ui.adapter.RoomAdaminFragmentChildPagerAdapter
import me.hgj.mvvmhelper.base.BaseViewModel

class MyOpenBlackOrdersFragment : BaseFragment<BaseViewModel, FragmentMyOpenBlackOrdersBinding>() {

    companion object {

        /**
         * Bundle key that newInstance writes and getFragment reads.
         */
        const val MTEXTVALUE_CONSTANT = "mTextValue"

        fun newInstance(mTextValue: Int): MyOpenBlackOrdersFragment {
            val args = Bundle()
            val fragment = MyOpenBlackOrdersFragment()
            args.putInt(MTEXTVALUE_CONSTANT,mTextValue)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Links the tab layout and the pager, so selecting a tab and swiping pages follow each
        // other.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        // The adapter is built with this fragment as its host. That link is why onDestroyView
        // clears it.
        var adapter = RoomAdaminFragmentChildPagerAdapter(this).apply {
            setList(getFragment())
        }
        mBind.mViewPager.adapter =   adapter
    }

    /**
     * 按状态 0..4 构建子页面
     */
    private fun getFragment():MutableList<Fragment> {

        // Null when no arguments were set; each page then receives 0 in its place.
        val mTextValue = arguments?.getInt(MTEXTVALUE_CONSTANT)

        // 构建一个列表
        val fragmentList = ArrayList<Fragment>()
        // Pages are added in status order, so the page at position n receives status n, from 0
        // through 4.
        val fragment1 = OpenBlackOrdersDataFragment.newInstance(mTextValue?:0, 0)
        val fragment2 = OpenBlackOrdersDataFragment.newInstance(mTextValue?:0, 1)
        val fragment3 = OpenBlackOrdersDataFragment.newInstance(mTextValue?:0, 2)
        val fragment4 = OpenBlackOrdersDataFragment.newInstance(mTextValue?:0, 3)
        val fragment5 = OpenBlackOrdersDataFragment.newInstance(mTextValue?:0, 4)
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)
        fragmentList.add(fragment4)
        fragmentList.add(fragment5)
        return fragmentList
    }

    override fun onDestroyView() {
        // Detaching the adapter before super stops the destroyed ViewPager2 from keeping the
        // adapter and its pages bound after the view is gone.
        mBind.mViewPager.adapter = null
        super.onDestroyView()
    }
}
