/*
 * Shows a searchable list of guild halls and opens the detail screen for a tapped entry. initView
 * sets up the toolbar and list, then loads results for an empty query. The keyboard's search
 * action reruns the same load with the typed text. Each load observes the view model's result,
 * refills the shared adapter and switches between the empty and success UI. A tap works out
 * whether the current user is owner or second owner before launching the detail activity.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.GuildHallContributionResponse
import com.selverel.hbld.databinding.ActivityGuildHallSearchBinding
import com.selverel.hbld.ui.adapter.GuildHallRankingContributionAdapter
import com.selverel.hbld.ui.viewmodel.GuildHallViewmodel
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull

import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.vertical

class GuildHallSearchActivity:
    BaseActivity<GuildHallViewmodel, ActivityGuildHallSearchBinding>() {

    private val mRankingContributionAdapter by lazy { GuildHallRankingContributionAdapter(true) }

    companion object {
        /**
         * Yields null when no context is given, so callers must handle a missing intent.
         */
        fun startGuildHallActivity(mContext: Context?): Intent? {
            mContext?.let {
                return Intent(it, GuildHallSearchActivity::class.java)
            }
            return null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_gonghui_search),
            R.mipmap.qty_general_back_black
        ) { finish() }
        mBind.rvGuildHallView.vertical().adapter = mRankingContributionAdapter
        mRankingContributionAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            val mGuildHallContributionResponse =
                adapter.getItem(position) as GuildHallContributionResponse
            getGuildHallDetailPager(mGuildHallContributionResponse)
        }
        // The empty query fills the list before the user has typed anything.
        initData("")
    }

    override fun onBindViewClick() {
        // This makes the keyboard show a search key. The listener handles only that action and
        // returns false for others so they keep their default handling.
        mBind.etHallIdTextView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mBind.etHallIdTextView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideOffKeyboard(this)
                initData(mBind.etHallIdTextView.textString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }


    private fun initData(etHallIdTextView: String) {
        // If searchFamily returns null, nothing is observed and the screen keeps its current
        // state.
        mViewModel.searchFamily(etHallIdTextView)?.observe(this) {
            if (it?.content.isNullOrEmpty()){
                showEmptyUi()
            }else{
                showSuccessUi()
            }
            // Null or empty content has already switched to the empty UI above.
            mRankingContributionAdapter.setList(it?.content)
        }
    }

    private fun getGuildHallDetailPager(mGuildHallContributionResponse: GuildHallContributionResponse?) {
        mGuildHallContributionResponse?.let {
            // Entries without a family id are skipped, which the familyId!! below depends on.
            if (isEmptyNull(it.familyId)) return
            val isOwner = getUserUID() == isEmptyNotNull(it.familyOwner)
                    || getUserUID() == isEmptyNotNull(it.secondFamilyOwner)
            val mIntent = MyGuildHallActviity.startMyGuildHallActviity(
                this, isOwner, it.familyId!!, it.familyOwner,
                it.secondFamilyOwner
            )
            mIntent?.let {
                startActivity(it)
            }
        }
    }

    override fun getLoadingView(): View {
        // Loading states are shown over the refresh layout that wraps the list.
        return mBind.smarRefreshLayout
    }

}
