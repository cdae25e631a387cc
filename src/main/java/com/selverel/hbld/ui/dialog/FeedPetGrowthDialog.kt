/*
 * Shows a bottom popup with one tab and one pager page for each entry returned by
 * DateHelper.getLastSevenDays(), each tab labelled with that entry's monthTime. onCreate binds the
 * popup layout first, because initView and initEvent both read mBinding. The same day list feeds
 * both the tabs and the pager adapter. ViewPager2Delegate links tab selection with page scrolling.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.util.DateHelper
import com.selverel.hbld.databinding.DialogFeedPetGrowthBinding
import com.selverel.hbld.databinding.LayoutTextViewTwoBinding
import com.selverel.hbld.ui.adapter.FeedPetGrowthAdapter
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

//宠物成长记录

class FeedPetGrowthDialog(
    var mFragmentActivity: FragmentActivity,
    var mContext: Context,
) : BottomPopupView(mContext) {

    private lateinit var mBinding: DialogFeedPetGrowthBinding

    /**
     * Built lazily on first access in initView, so one adapter tied to mFragmentActivity serves
     * the dialog's lifetime.
     */
    private val mExchangeMallViewperFragmentPagerAdapter: FeedPetGrowthAdapter by lazy { FeedPetGrowthAdapter(mFragmentActivity) }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFeedPetGrowthBinding.bind(popupImplView)
        initView()
        initEvent()


    }

    fun initView() {
        val lastSevenDays = DateHelper.getLastSevenDays()
        // Clears existing tabs before adding new ones, so a second initView call does not
        // duplicate them.
        mBinding.dslTabLayout.removeAllViews()
        if (!lastSevenDays.isNullOrEmpty()) {
            lastSevenDays.forEach {
                val layoutTextView2 =
                    LayoutTextViewTwoBinding.inflate(LayoutInflater.from(mContext), null, false)
                // A null entry or null monthTime goes through isEmptyNotNull instead of being
                // assigned directly.
                layoutTextView2.textView.text = it?.monthTime.isEmptyNotNull()
                mBinding.dslTabLayout.addView(layoutTextView2.root)
            }
        }
        // The adapter receives the list even when it is null or empty, in which case no tabs were
        // added above.
        mExchangeMallViewperFragmentPagerAdapter.setList(lastSevenDays)
        ViewPager2Delegate.install(mBinding.mViewPager, mBinding.dslTabLayout)
        mBinding.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter
        // Index 6 is the seventh page. ViewPager2 clamps a larger index to the last page, so a
        // shorter list still opens on its last entry.
        mBinding.mViewPager.setCurrentItem(6)
    }

    fun initEvent(){
        setOnclickNoRepeat(mBinding.ivCloseDialogView) {
            // Only the close icon is registered, and the callback still checks that the clicked
            // view is that icon before dismissing.
            if (it == mBinding.ivCloseDialogView) {
                dismiss()
            }
        }
    }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feed_pet_growth
    }
}
