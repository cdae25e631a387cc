/*
 * Bottom popup whose pager holds three FeedPetHistoryFragment pages, linked to a tab layout and
 * closed by an icon. The adapter is created lazily when initView first reads it during onCreate,
 * which is when getFragment() runs. As a result, petsId is read at that moment, and later changes
 * to it do not reach the third page.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogFeedPetHistoryBinding
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.FeedPetHistoryFragment
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

//宠物历史记录
class FeedPetHistoryDialog(
    var mFragmentActivity: FragmentActivity,
    var mContext: Context,
    var petsId: String?,
) : BottomPopupView(mContext) {

    private lateinit var mBinding: DialogFeedPetHistoryBinding

    /**
     * Pages are built once, from getFragment(), when this is first read.
     */
    private val mExchangeMallViewperFragmentPagerAdapter: ExchangeMallViewperFragmentPagerAdapter by lazy {
        ExchangeMallViewperFragmentPagerAdapter(
            mFragmentActivity,
            getFragment()
        )
    }


    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFeedPetHistoryBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        // No tab views are added in code here; the delegate pairs the tab layout's existing
        // children with pages by index.
        ViewPager2Delegate.install(mBinding.mViewPager, mBinding.dslTabLayout)
        mBinding.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter
    }

    private fun initEvent() {
        setOnclickNoRepeat(mBinding.ivCloseDialogView) {
            if (it == mBinding.ivCloseDialogView) {
                dismiss()
            }
        }
    }

    /**
     * List order is page order. The first two pages pass true, with the second also passing
     * "SPECIAL_STUDENT". The third passes false together with petsId.
     */
    private fun getFragment(): ArrayList<Fragment> {
        val listFragment = arrayListOf<Fragment>()
        listFragment.add(FeedPetHistoryFragment.newInstance(true, null, null))
        listFragment.add(
            FeedPetHistoryFragment.newInstance(
                true,
                "SPECIAL_STUDENT",
                null
            )
        )
        // The only page that receives petsId, which may be null.
        listFragment.add(FeedPetHistoryFragment.newInstance(false, null, petsId))
        return listFragment
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feed_pet_history
    }
}
