/*
 * Hosts a tab strip linked to a ViewPager2 whose pages are eight ExchangeMallOnlyOneFragment
 * instances, one per fixed subtype. initView reads the pet id and key from the arguments before
 * building the pages, because getFragment passes those fields to every child. The discount rate is
 * read inside getFragment instead. Each child gets the same pet id, key and rate and differs only
 * in its subtype.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.databinding.FragmentExchangeMallSeconedBinding
import com.selverel.hbld.ui.adapter.ExchangeFragmentPagerAdapter

import me.hgj.mvvmhelper.base.BaseViewModel

class ExchangeMallSeconedFragment :
    BaseFragment<BaseViewModel, FragmentExchangeMallSeconedBinding>() {

    companion object {
        val EXCHANGE_KEY_VALUE_CONSTANT = "exchange_key_value_constant"
        /**
         * These strings match the keys used by ExchangeMallOnlyOneFragment, but they are separate
         * constants, so a change to one is not made in the other.
         */
        val PET_ID_CONSTANT = "pet_id_constant";

        val EXCHANGEMALLDISCOUNTRATE = "exchangeMallDiscountRate"

        fun newInstance(
            petId: String?,
            mKey: String?,
            exchangeMallDiscountRate: String?
        ): ExchangeMallSeconedFragment {
            val args = Bundle()
            val fragment = ExchangeMallSeconedFragment()
            args.putString(EXCHANGE_KEY_VALUE_CONSTANT, mKey)
            args.putString(PET_ID_CONSTANT, petId)
            args.putString(EXCHANGEMALLDISCOUNTRATE, exchangeMallDiscountRate)
            fragment.arguments = args
            return fragment
        }
    }

    private var mRequestKey: String? = null
    private var petId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mRequestKey = arguments?.getString(EXCHANGE_KEY_VALUE_CONSTANT)
        petId = arguments?.getString(PET_ID_CONSTANT)
        // Links the pager and the tab layout, so that swiping changes the selected tab and tapping
        // a tab changes the page.
        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = ExchangeFragmentPagerAdapter(this, getFragment())
    }

    private fun getFragment(): ArrayList<Fragment> {
        // Bundle.getString with a default also returns the default when null is stored, so a null
        // rate passed to newInstance reaches the children as an empty string.
        val exchangeMallDiscountRate = arguments?.getString(EXCHANGEMALLDISCOUNTRATE, "")
        // The list order is the page order: page 0 loads chat bubbles and page 7 loads the last
        // subtype. A new set of eight fragments is built on every call.
        return arrayListOf(
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "CHAT_BUBBLE",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "AVATAR_FRAME",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "CAR",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "MIC_APERTURE",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "PENDANT",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "TITLE",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "NICKNAME_COLOR",
                exchangeMallDiscountRate
            ),
            ExchangeMallOnlyOneFragment.newInstance(
                petId,
                mRequestKey,
                "CHICKEN_NAM",
                exchangeMallDiscountRate
            )
        )
    }
}
