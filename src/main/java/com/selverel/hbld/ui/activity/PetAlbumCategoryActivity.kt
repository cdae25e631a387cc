/*
 * Shows a pet album screen with four tabbed pages, one for each category key C, B, A and S, above
 * the user's avatar, id and nickname read from mmkv. initView links the tab layout to the
 * ViewPager2, attaches the lazily built adapter and then starts observing the view model's summary
 * counts, which fill one count label for each category. The copy button passes the id text shown
 * on screen to copy. onDestroy clears the pager adapter before the base teardown runs.
 */
package com.selverel.hbld.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.databinding.ActivityPetAlbumCategorBinding
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.PetAlbumCategoryFragment
import com.selverel.hbld.ui.viewmodel.PetAlbumCategoryViewModel
import com.selverel.hbld.utils.copy
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString

class PetAlbumCategoryActivity : BaseActivity<PetAlbumCategoryViewModel, ActivityPetAlbumCategorBinding>() {

    /**
     * This is built on first access in initView and receives this activity and the four fragments
     * from getFragment.
     */
    private val mExchangeMallViewperFragmentPagerAdapter by lazy {
        ExchangeMallViewperFragmentPagerAdapter(this, getFragment())
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_pet_tj), R.mipmap.qty_general_back_black) {
            finish()
        }
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter
        initData()
        mBind.ivUserImage.load(mmkv.getString("user_avatar", ""))
        mBind.tvCopyId.text = mmkv.getString("beautifulId_id", "").isEmptyNotNull()
        mBind.tvNickName.text = mmkv.getString("user_id_user_name", "").isEmptyNotNull()
    }

    private fun initData() {
        // If getUserPetSummaryCountInfo returns null, nothing is observed and the count labels
        // keep their layout text.
        mViewModel.getUserPetSummaryCountInfo()?.observe(this) {
            if (it != null) {
                // A null summary or a null petCategoryCountMap leaves all four labels unchanged.
                // Otherwise the C, B, A and S counts go to the labels in the same order as the
                // pages.
                it.petCategoryCountMap?.let { mode ->
                    mBind.tvTitle.text = mode.C.toString()
                    mBind.tvPENDANT.text = mode.B.toString()
                    mBind.tvMICAPERTURE.text = mode.A.toString()
                    mBind.tvCHATBUBBLE.text = mode.S.toString()
                }
            }
        }
    }

    private fun getFragment(): ArrayList<Fragment> {
        val fragmentArrayList = arrayListOf<Fragment>()
        // The page order is fixed: index 0 is C, 1 is B, 2 is A and 3 is S, and the tabs follow
        // these indices.
        fragmentArrayList.add(PetAlbumCategoryFragment.newInstance("C"))
        fragmentArrayList.add(PetAlbumCategoryFragment.newInstance("B"))
        fragmentArrayList.add(PetAlbumCategoryFragment.newInstance("A"))
        fragmentArrayList.add(PetAlbumCategoryFragment.newInstance("S"))
        return fragmentArrayList
    }

    override fun onBindViewClick() {
        mBind.run {
            // Only ivCopyUidView is registered, so the when has a single branch.
            setOnclickNoRepeat(ivCopyUidView) {
                when (it) {
                    ivCopyUidView -> {
                        copy(tvCopyId.textString(), this@PetAlbumCategoryActivity, getString(R.string.qty_copy_success))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // This detaches the lazily created adapter from the pager before the base class tears the
        // activity down.
        mBind.mViewPager.adapter = null
        super.onDestroy()
    }
}
