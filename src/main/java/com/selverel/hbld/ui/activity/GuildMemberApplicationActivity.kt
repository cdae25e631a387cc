package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.databinding.ActivityGuildMemberApplicationBinding
import com.selverel.hbld.ui.adapter.GuildMemberApplicationReplyPagerAdapter
import com.selverel.hbld.ui.viewmodel.GuildMemberApplicationViewmodel
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * @description:申请入会
 *
 */
class GuildMemberApplicationActivity: BaseActivity<GuildMemberApplicationViewmodel, ActivityGuildMemberApplicationBinding>(){
    companion object{

        const val FAMILYID_CONSTANT = "familyId"

        /**
         * 公会 申请列表
         */
        fun startGuildMemberApplicationActivity(mContext: Context?,familyId:String?): Intent? {
            // Returns null when the context or family id is missing, so callers must check before
            // starting.
            if (mContext == null) return null
            if (familyId.isEmptyNull()) return null
            val intent = Intent(mContext, GuildMemberApplicationActivity::class.java)
            intent.putExtra(FAMILYID_CONSTANT, familyId)
            return intent
        }
    }

    private var familyId:String? = null

    /**
     * appadapter
     */
    private val mGuildMemberApplicationReplyPagerAdapter by lazy { GuildMemberApplicationReplyPagerAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getStringExtra(FAMILYID_CONSTANT)
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_mine_reply_list), R.mipmap.qty_general_back_black) {
            finish()
        }
        mBind.rvRecommonedView.run {
            vertical()
            adapter = mGuildMemberApplicationReplyPagerAdapter
        }
        mGuildMemberApplicationReplyPagerAdapter.addChildClickViewIds(R.id.tvMoveItView,R.id.tvRejustItView,R.id.ivUserImageView)
        mGuildMemberApplicationReplyPagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1)return@setOnItemChildClickListener
            val bean = adapter.getItem(position) as FamilyConsoleUserListBean
            when(view.id){
                R.id.tvMoveItView->{
                    // After either decision the list is reloaded from page 1, so it shows the
                    // updated applications.
                    mViewModel.familyAgreeApplyJoinRequest(bean.id,"AUDIT_PASS")?.observe(this@GuildMemberApplicationActivity){
                        onLoadRetry()
                    }
                    // Set as soon as the pass request is sent, without waiting for its result.
                    // Refusing sets no event.
                    LiveDataEvent.agrrenReplyEvnet.value = true
                }
                R.id.tvRejustItView->{
                    mViewModel.familyAgreeApplyJoinRequest(bean.id,"AUDIT_REFUSE")?.observe(this@GuildMemberApplicationActivity){
                        onLoadRetry()
                    }
                }
//                查看用户 详情
                R.id.ivUserImageView->{
                    PersonalDetailsActivity.startPersonalDetailsActivity(this@GuildMemberApplicationActivity,isReplaceOnlyNumber(bean.userId))?.let {
                        startActivity(it)
                    }
                }
            }
        }
        mBind.listSmartRefresh.run {
            refresh{
                mViewModel.applyJoinList(true,true,10,familyId)
            }.loadMore{
                // Same request as refresh with both flags false, for the next page of 10.
                mViewModel.applyJoinList(false,false,10,familyId)
            }
        }
        // The first page is loaded here, and retry reuses the same call.
        onLoadRetry()
    }
    override fun onRequestSuccess() {
        mViewModel.listPlatformUserRankingResponseData.observe(this){
            // Stamps the current page number onto the result so the first-page check below and the
            // adapter both work from the view model's page.
            it.pagerIndex = mViewModel.pageIndex
            // Only an empty first page shows the empty state. An empty later page still goes to
            // the adapter, so rows already loaded stay.
            if (it.pagerIndex == 1&&it.isEmpty()){
                showEmptyUi()
                finishRefreshByEmpty(mBind.listSmartRefresh)
            }else{
                showSuccessUi()
                mGuildMemberApplicationReplyPagerAdapter.loadListSuccess(it,mBind.listSmartRefresh)
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.applyJoinList(true,true,10,familyId)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the list request are shown in the list. Failures of the pass or refuse
        // request fall through to the base handling.
        if (loadStatus.requestCode == "family/apply-join/list"){
            mGuildMemberApplicationReplyPagerAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
        }else{
            super.onRequestError(loadStatus)
        }
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }
}
