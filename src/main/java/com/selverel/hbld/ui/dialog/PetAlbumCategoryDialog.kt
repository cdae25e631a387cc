/*
 * Shows a bottom popup whose pager holds four PetAlbumCategoryFragment pages, created with "C",
 * "B", "A" and "S" in that order, and links that pager to a tab layout. The popup library calls
 * onCreate after inflating the layout from getImplLayoutId. onCreate binds that view, then wires
 * up the close icon, the tab link and the adapter. onDestroy detaches the adapter again.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogGetPetAlbumCategoryBinding
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.PetAlbumCategoryFragment
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class PetAlbumCategoryDialog(
    val mContext: Context,
    val mFragmentActivity: FragmentActivity
) : BottomPopupView(
    mContext
) {

    /**
     * vb
     */
    private lateinit var mViewBinding: DialogGetPetAlbumCategoryBinding

    /**
     * Built on first access, which is the adapter assignment in initEvent, so the fragment list is
     * made only once per dialog instance.
     */
    private val mExchangeMallViewperFragmentPagerAdapter by lazy {
        ExchangeMallViewperFragmentPagerAdapter(mFragmentActivity, getFragment())
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogGetPetAlbumCategoryBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.ivCloseDialogView) {
            // The callback receives the clicked view; only the close icon is registered, so this
            // test passes on every click of it.
            if (it == mViewBinding.ivCloseDialogView) {
                dismiss()
            }
        }

        ViewPager2Delegate.install(
            mViewBinding.mViewPager,
            mViewBinding.dslTabLayout
        )
        mViewBinding.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter
    }

    private fun getFragment() = arrayListOf<Fragment>().apply {
        this.add(PetAlbumCategoryFragment.newInstance("C"))
        this.add(PetAlbumCategoryFragment.newInstance("B"))
        this.add(PetAlbumCategoryFragment.newInstance("A"))
        this.add(PetAlbumCategoryFragment.newInstance("S"))
    }


    override fun onDestroy() {
        // Clears the pager's adapter before the popup's own teardown, so the pager no longer
        // references it.
        mViewBinding.mViewPager.adapter = null
        super.onDestroy()
    }

    private fun initView() {

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_get_pet_album_category


}
