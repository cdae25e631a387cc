/*
 * Shows a paged ranking list for one mic session in a chat room, with a panel for the current
 * user's own rank. The room id and session id arrive as intent extras and are passed to every
 * ranking request. Pull-to-refresh, load-more and retry all call the view model's
 * bossMicSessionRanking. Results come back through the listData observer, which fills the adapter
 * and the rank panel. Failures of the ranking request go back to the adapter, so the refresh
 * layout can end its pending state.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.BossSessionRankingResponse
import com.selverel.hbld.databinding.ActivityShenhaoRankingBinding
import com.selverel.hbld.ui.adapter.ShenHaoRankingAdapter
import com.selverel.hbld.ui.viewmodel.ShenhaoRankingViewModel
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 名称：ShenhaoRankingActivity
 * 描述：声浩榜
 */
class ShenhaoRankingActivity : BaseActivity<ShenhaoRankingViewModel, ActivityShenhaoRankingBinding>() {

    /**
     * Created lazily on first use and shared by the list setup, the success observer and the error
     * handler.
     */
    private val mShenHaoRankingAdapter by lazy { ShenHaoRankingAdapter() }

    // 连麦会话id
    private var bossMicSessionId: String? = null

    // 房间id
    private var chatroomId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 界面沉浸式
        immersive()
        mBind.customToolbar.statusPadding()

        // Both ids must be read before the first request is issued at the end of initView, because
        // every request passes them. They stay null if the extras are absent.
        chatroomId = intent.getStringExtra(CHATROOMID_CONSTANT)
        bossMicSessionId = intent.getStringExtra(BOSSMICSESSIONID_CONSTANT)

        mBind.rvRecommonedView.apply {
            vertical()
            // Gives transparent 10dp gaps between items, and also before the first item and after
            // the last.
            divider {
                setColor(getColorExt(R.color.transparent))
                setDivider(10.dp)
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mShenHaoRankingAdapter
        }

        // 下拉刷新、上拉加载更多
        mBind.listSmartRefresh.refresh {
            // 下拉刷新
            mViewModel.bossMicSessionRanking(true, true, 20, chatroomId, bossMicSessionId)
        }.loadMore {
            // 上拉加载更多
            mViewModel.bossMicSessionRanking(false, false, 20, chatroomId, bossMicSessionId)
        }

        // Loads the first page as soon as the view is set up, with the same arguments as
        // pull-to-refresh and a page size of 20.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.ivCloseThisActivity, mBind.ivHaveQuestionView) { v ->
            when (v) {
                mBind.ivCloseThisActivity -> {// 关闭当前页面
                    finish()
                }
                mBind.ivHaveQuestionView -> {// 点击查看声浩榜说明
                    // Opens the rules page in WebActivity. The builder may return null, and then
                    // nothing is started.
                    val webIntent = WebActivity.startWebViewIntent(
                        this,
                        "https://app.example/ha-chat/agreements/sy/boss_mic_agreement.html"
                    )
                    webIntent?.let {
                        startActivity(webIntent)
                    }
                }
            }

        }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, Observer {// 请求到声浩榜列表数据
            // Copies the view model's page index onto the result so the empty check applies only
            // to page 1. An empty later page still goes to loadListSuccess instead of the empty
            // layout.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                // 界面空布局
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mShenHaoRankingAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
            // 更新我的声浩榜排名
            updateMyRank(it.currentUserRankSituation)
        })
    }

    /**
     * 更新界面数据
     */
    private fun updateMyRank(mBossSessionRankingResponse: BossSessionRankingResponse?) {
        // 加载我的头像
        mBind.rvImageView.loadPlaceError(mBossSessionRankingResponse?.avatar)
        // 加载我的昵称
        mBind.tvNickName.text = mBossSessionRankingResponse?.nickname.isEmptyNotNull()

        // With a null response, the rank, score and gap texts keep their old values, while the
        // avatar and nickname above are still updated with null input.
        mBossSessionRankingResponse?.apply {
            // If the cleaned rank passes haveUserId, it is formatted into qty_number_one.
            // Otherwise the fallback string qty_not_sb is shown.
            if (rank.isReplaceOnlyNumber().haveUserId()){
                //若有值
                // 我的实时排名
                mBind.tvCurrentRank.text = String.format(getStringExt(R.string.qty_number_one), rank.isReplaceOnlyNumber())
            }else{
                // 我的实时排名
                mBind.tvCurrentRank.text = getString(R.string.qty_not_sb)
            }
            // 我的贡献值
            mBind.tvGongxianValue.text = score.isReplaceOnlyNumber()
            // 距离第一名差距值
            mBind.tvJUliValue.text = String.format(getString(R.string.qty_juli_haicha), top1DiffScore.isReplaceOnlyNumber())
        }

    }

    /**
     * 当前界面数据请求错误
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the ranking endpoint's request code is handled here, so its page or refresh can be
        // finished through the adapter. Every other code falls through to the base class.
        when (loadStatus.requestCode) {
            "chatroom/gift-record/boss-mic-session/ranking" -> {// 房间当前正在连麦的会话榜单
                mShenHaoRankingAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    /**
     * 重试加载数据
     */
    override fun onLoadRetry() {
        // Always restarts from the first page with the refresh flags set, whatever page failed.
        mViewModel.bossMicSessionRanking(true, true, 20, chatroomId, bossMicSessionId)
    }

    /**
     * The refresh layout is the area used for loading, empty and error states.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    companion object {

        // 连麦会话id
        const val BOSSMICSESSIONID_CONSTANT = "bossMicSessionId"

        // 房间id
        const val CHATROOMID_CONSTANT = "chatroomId"

        /**
         * 名称：打开声浩榜排名页
         */
        fun startShenhaoRankingActivity(
            mContext: Context?,

            // 连麦会话id
            bossMicSessionId: String?,

            // 房间id
            chatroomId: String?,
        ): Intent? {
            // A null context yields a null intent, so callers must check the result before
            // starting it.
            if (mContext == null) return null
            // Both ids are passed through isReplaceOnlyNumber before being stored. initView reads
            // them back under the same keys.
            return Intent(mContext, ShenhaoRankingActivity::class.java).putExtra(
                BOSSMICSESSIONID_CONSTANT,
                bossMicSessionId.isReplaceOnlyNumber()
            )
                .putExtra(
                    CHATROOMID_CONSTANT,
                    chatroomId.isReplaceOnlyNumber()
                )
        }

    }
}
