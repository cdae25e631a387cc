/*
 * Shows a bottom popup for managing room admins, with three pages in a ViewPager2 that is tied to
 * a DslTabLayout. The pages are one RoomAdminManageFragment and two RoomAdminManageOtherFragment
 * instances, all built with mRoomChatID. The pager adapter is built from mFragmentActivity rather
 * than the popup's context. In onCreate the tabs are linked before the list is filled and before
 * the adapter is attached.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogRoomAdminManageBinding
import com.selverel.hbld.ui.adapter.RoomAdaminFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.RoomAdminManageFragment
import com.selverel.hbld.ui.fragment.RoomAdminManageOtherFragment

/**
 * 房间管理员管理弹框
 */
@SuppressLint("ViewConstructor")
class RoomAdminManageDialog(
    var mFragmentActivity: FragmentActivity,
    var mContext: Context,
    var mRoomChatID: String?,

    ) : BottomPopupView(mContext) {

    private lateinit var mViewBinding: DialogRoomAdminManageBinding

    /**
     * Built lazily from the activity on first access in initView.
     */
    private val mRoomAdaminFragmentPagerAdapter: RoomAdaminFragmentPagerAdapter by lazy { RoomAdaminFragmentPagerAdapter(mFragmentActivity) }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogRoomAdminManageBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_admin_manage
    }

    private fun initView() {
        // Links the pager and the tab layout so that page changes and tab selection follow each
        // other.
        ViewPager2Delegate.install(mViewBinding.mViewPager, mViewBinding.dslTabLayout)
        // The fragment list is filled before the adapter is attached, so the pager sees all three
        // pages when it is first laid out.
        mRoomAdaminFragmentPagerAdapter.setList(getFragment())
        mViewBinding.mViewPager.adapter = mRoomAdaminFragmentPagerAdapter
    }

    /**
     * Each call builds new fragment instances. Only initView calls it, once per onCreate.
     */
    private fun getFragment(): ArrayList<Fragment> {
        val mFragmentList = ArrayList<Fragment>()
        val mRoomAdminManageFragment1: Fragment =
            RoomAdminManageFragment.newInstance(mRoomChatID)
        val mRoomAdminManageFragment2: Fragment =
            RoomAdminManageOtherFragment.newInstance(mRoomChatID, "PULL_BLACK", 0)
        val mRoomAdminManageFragment3: Fragment =
            RoomAdminManageOtherFragment.newInstance(mRoomChatID, "BAN_K_WORDS", 1)
        // The order of add calls sets the page order: index 0, then 1, then 2.
        mFragmentList.add(mRoomAdminManageFragment1)
        mFragmentList.add(mRoomAdminManageFragment2)
        mFragmentList.add(mRoomAdminManageFragment3)
        return mFragmentList
    }

    /**
     * No listeners are registered here, so tab and page switching rely only on the delegate
     * installed in initView.
     */
    private fun initEvent() {


    }


}
