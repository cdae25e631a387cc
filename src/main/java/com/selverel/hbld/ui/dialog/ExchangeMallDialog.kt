/*
 * A bottom popup shows a pet exchange store as four fragment pages in a ViewPager2 linked to a tab
 * layout, with a growth value label. On onCreate it binds the view, hands itself to the listener,
 * builds the pager and then wires the close button and an event observer. Each page is built once
 * and receives petId, a category string and the sceneNum of the first privilege whose code
 * contains "EXCHANGE_DISCOUNT", or null if there is none. A "pet_exchange_success" event carries
 * new growth text, which is passed through isReplaceOnlyNumber, stored and shown.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.databinding.DialogFeedPetsExchangeMallBinding
import com.selverel.hbld.intereface.FeedPetExchangeListener
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.ExchangeMallOnlyOneFragment
import com.selverel.hbld.ui.fragment.ExchangeMallSeconedFragment
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * describe: 宠物兑换商城弹窗
 */
class ExchangeMallDialog(
    var mFragmentActivity: FragmentActivity,
    var mContext: Context,
    var petId: String?, //当前所选中的宠物id
    var petGrowthValue: String?,
    var mFeedPetExchangeListener: FeedPetExchangeListener?,
    var petPrivilegeDataList: MutableList<PetPrivilegeDataListBean>?
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate before the listener call and before initView and initEvent use it.
     */
    private lateinit var mBinding: DialogFeedPetsExchangeMallBinding

    /**
     * Lazy, so getFragment runs only when initView sets the adapter; changes to petId or
     * petPrivilegeDataList after that do not reach the pages.
     */
    private val mExchangeMallViewperFragmentPagerAdapter by lazy { ExchangeMallViewperFragmentPagerAdapter(mFragmentActivity, getFragment()) }


    override fun getImplLayoutId(): Int {
        //此处传入当前弹窗的XML布局id
        return R.layout.dialog_feed_pets_exchange_mall
    }


    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFeedPetsExchangeMallBinding.bind(popupImplView)
        // At this point the binding exists but the pager, label and click handlers are not yet set
        // up.
        mFeedPetExchangeListener?.feedExchangeMallListener(this)
        initView()
        initEvent()
        initData()
    }


    private fun initView() {
        // Links tab selection to the pager pages before the adapter is attached.
        ViewPager2Delegate.install(mBinding.mViewPager, mBinding.dslTabLayout)
        mBinding.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter
        // Shows the constructor value; the event observer replaces it later.
        mBinding.tvpetGrowthValue.text = petGrowthValue.isEmptyNotNull()
    }

    private fun initEvent() {
        setOnclickNoRepeat(mBinding.ivCloseDialogView) {
            when (it) {
                mBinding.ivCloseDialogView -> {
                    dismiss()
                }
            }
        }
        // Observed with the popup as the LifecycleOwner, so the observer is tied to this dialog
        // and not to the activity.
        LiveEventBus.get("pet_exchange_success", String::class.java).observe((this as LifecycleOwner)) {
            //更新成长值了
            petGrowthValue = it.isReplaceOnlyNumber()
            mBinding.tvpetGrowthValue.text = petGrowthValue.isEmptyNotNull()
        }

    }

    private fun getFragment(): ArrayList<Fragment> {
        // Only privilege type 3 is used here, and its sceneNum, or null when it is not held, goes
        // to all four pages. The "decorate" page uses ExchangeMallSeconedFragment; the other three
        // use ExchangeMallOnlyOneFragment with a null third argument.
        val isHaveObj = isHavePermission(3)
        var mFragment = arrayListOf<Fragment>()
        mFragment.add(ExchangeMallSeconedFragment.newInstance(petId, "decorate", isHaveObj?.sceneNum))
        mFragment.add(ExchangeMallOnlyOneFragment.newInstance(petId, "entity", null, isHaveObj?.sceneNum))
        mFragment.add(ExchangeMallOnlyOneFragment.newInstance(petId, "gift", null, isHaveObj?.sceneNum))
        mFragment.add(ExchangeMallOnlyOneFragment.newInstance(petId, "other", null, isHaveObj?.sceneNum))
        return mFragment
    }

    //判断当前是否拥有该权益以及返回信息
    private fun isHavePermission(permissionType: Int): PetPrivilegeDataListBean? {
        // Each type from 1 to 4 maps to a code substring, and the first item in list order whose
        // privilegeCode contains it is returned. It is a substring match, so "X_EXCHANGE_DISCOUNT"
        // also matches type 3. A null or empty list, no match, or a type outside 1 to 4 gives
        // null.
        if (!petPrivilegeDataList.isNullOrEmpty()) {
            for (item in petPrivilegeDataList!!) {
                when (permissionType) {
                    //幸运特权
                    1 -> {
                        if (item.privilegeCode.isEmptyNotNull().contains("LUCKY_BUFF")) {
                            return item
                        }
                    }
                    //疯狂喂养
                    2 -> {
                        if (item.privilegeCode.isEmptyNotNull().contains("FEED_DISCOUNT")) {
                            return item
                        }
                    }
                    //兑换特权
                    3 -> {
                        if (item.privilegeCode.isEmptyNotNull().contains("EXCHANGE_DISCOUNT")) {
                            return item
                        }
                    }
                    //快速升级
                    4 -> {
                        if (item.privilegeCode.isEmptyNotNull().contains("PET_UPGRADE_QUICK_LEVEL")) {
                            return item
                        }
                    }

                }
            }
        }
        return null
    }

    private fun initData() {
    }
}
