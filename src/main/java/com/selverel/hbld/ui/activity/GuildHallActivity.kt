/*
 * Shows a guild hall screen with three contribution ranking pages, created for "DAY", "WEEK" and
 * "MONTH", under a linked tab layout. The right toolbar action opens the user's own guild hall. It
 * first checks getJoinGuildHall and reads the stored "GuildHallId". It then fetches the family
 * info through the view model and starts MyGuildHallActviity with a flag for owner or second
 * owner. Tapping the hall ID field opens GuildHallSearchActivity instead.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.databinding.ActivityGuildHallBinding
import com.selverel.hbld.ui.adapter.ExchangeMallViewperFragmentPagerAdapter
import com.selverel.hbld.ui.fragment.GuildHallContributionFragment
import com.selverel.hbld.ui.viewmodel.GuildHallViewmodel
import com.selverel.hbld.utils.getJoinGuildHall
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding

class GuildHallActivity : BaseActivity<GuildHallViewmodel, ActivityGuildHallBinding>() {
    companion object {
        fun startGuildHallActivity(mContext: Context?): Intent? {
            mContext ?: return null
            return Intent(mContext, GuildHallActivity::class.java)
        }
    }

    /**
     * Lazy, so the adapter and its three fragments are built only when initView first assigns it
     * to the pager.
     */
    private val mExchangeMallViewperFragmentPagerAdapter by lazy {
        ExchangeMallViewperFragmentPagerAdapter(
            this,
            getFragment()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.llBar.statusPadding()
        mBind.toolBar.setNavigationIcon(R.drawable.ic_back)
        mBind.toolBar.setNavigationOnClickListener { finish() }

        ViewPager2Delegate.install(mBind.mViewPager, mBind.dslTabLayout)
        mBind.mViewPager.adapter = mExchangeMallViewperFragmentPagerAdapter

    }

    override fun onBindViewClick() {
        // Both views share one handler, and the when branch picks the action by which view was
        // clicked.
        setOnclickNoRepeat(mBind.toolbarTitleRight, mBind.etHallIdTextView) {
            when (it) {
                mBind.toolbarTitleRight -> {
                    // Users who have not joined a guild get only a toast and no lookup.
                    if (getJoinGuildHall()) {
                        // Reads the stored hall ID with "0" as the default when the key is absent.
                        mmkv.getString(
                            "GuildHallId", "0"
                        ).isEmptyNotNull().apply {
                            // Ends the click early when the normalised ID counts as empty under
                            // isEmptyNull.
                            if (this.isEmptyNull()) return@setOnclickNoRepeat
                            val familyId = this
                            // getFamilyInfo may return null, so observe runs only on a non-null
                            // result. Each emitted value starts a new activity tied to this
                            // activity's lifecycle.
                            mViewModel.getFamilyInfo(familyId).apply {
                                this?.observe(this@GuildHallActivity) {
                                    // The flag is true when the current UID matches either owner
                                    // field after isEmptyNotNull. For example, UID "42" with
                                    // familyOwner "42" gives true, even if secondFamilyOwner is
                                    // null.
                                    MyGuildHallActviity.startMyGuildHallActviity(
                                        this@GuildHallActivity,
                                        (getUserUID() == it?.familyOwner.isEmptyNotNull()) || (getUserUID() == it?.secondFamilyOwner.isEmptyNotNull()),
                                        familyId,
                                        it?.familyOwner, it?.secondFamilyOwner
                                    )?.apply { startActivity(this) }
                                }

                            }
                        }
                    } else {
                        getString(R.string.qty_join_guild_hall_at_first).toastShowBootom()
                    }
                }
                // A null Intent here means nothing is started.
                mBind.etHallIdTextView -> GuildHallSearchActivity.startGuildHallActivity(this)
                    ?.apply { startActivity(this) }
            }
        }
    }

    private fun getFragment(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        // The order of the list sets the tab order: DAY, then WEEK, then MONTH.
        val exchangeGoodsFragment = GuildHallContributionFragment.newInstance("DAY")
        val exchangeExchNoteFragment = GuildHallContributionFragment.newInstance("WEEK")
        val orderExchNoteFragment = GuildHallContributionFragment.newInstance("MONTH")
        fragments.add(exchangeGoodsFragment)
        fragments.add(exchangeExchNoteFragment)
        fragments.add(orderExchNoteFragment)
        return fragments
    }

}
