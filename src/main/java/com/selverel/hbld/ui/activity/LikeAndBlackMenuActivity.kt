/*
 * Shows one paged list that is chosen by a string extra: blacklist ("1"), follows ("2"), fans
 * ("3"), or saved rooms (any other value). The mode is read once in initView and then drives the
 * toolbar title, the adapter's row layout, what each row's tap does, and the argument passed to
 * every list request. Pages come from LikeAndBlackMenuViewModel through listData and are pushed
 * into the adapter and the SmartRefresh layout. Undo actions (unblock, unfollow, unsave) first ask
 * for confirmation, then call the view model, and remove the row only when the returned LiveData
 * emits.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.LikeAndBlackMenuBean
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityLikeAndBlackMenuBinding
import com.selverel.hbld.ui.adapter.LikeAndBlackFlowAdapter
import com.selverel.hbld.ui.viewmodel.LikeAndBlackMenuViewModel
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.setNbOnItemChildClickListener
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity

class LikeAndBlackMenuActivity :
    BaseActivity<LikeAndBlackMenuViewModel, ActivityLikeAndBlackMenuBinding>() {

    /**
     * Set once from the intent in initView and read on every click and request afterwards, so it
     * must be assigned before onLoadRetry and the refresh listeners run.
     */
    private var mLikeOrBlack: String? = null //黑名单列表传 1;关注列表传 2;粉丝列表传 3;其他为收藏列表。

    private val mLikeBlackAdapter: LikeAndBlackFlowAdapter by lazy {
        LikeAndBlackFlowAdapter()
    }

    /**
     * The list's refresh layout is used as the loading view, so the empty, error and success
     * states cover the list area rather than the toolbar.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    override fun initView(savedInstanceState: Bundle?) {
        mLikeOrBlack = intent.getStringExtra(LIKE_OR_BLACK_CONSTANT)
        immersive(darkMode = true)
        //沉浸式view初始化
        mBind.customToolbar.statusPadding()
        // The title follows the same mapping as the mode: "1" blacklist, "2" follow, "3" fans, and
        // anything else, including null, collection.
        mBind.customToolbar.initBack(
            if (mLikeOrBlack.isEmptyNotNull() == "1") getString(R.string.qty_balck_rule) else if (mLikeOrBlack.isEmptyNotNull() == "2") getString(
                R.string.qty_follow
            ) else if (mLikeOrBlack.isEmptyNotNull() == "3") getString(R.string.qty_fans) else getString(
                R.string.qty_collection
            ),
            backImg = R.mipmap.qty_general_back_black
        ) { this@LikeAndBlackMenuActivity.finish() }

        mBind.rvBlackMenuView.run {
            vertical()
            adapter = mLikeBlackAdapter
        }
        mLikeBlackAdapter.addChildClickViewIds(
            R.id.shapeCancelView,
            R.id.llContentLayout,
        )
        // The adapter gets the same mode string so it can lay out rows to match the list kind.
        mLikeBlackAdapter.setmLikeBlackStatus(mLikeOrBlack)
        mLikeBlackAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (position < 0) return@setNbOnItemChildClickListener
            val item = adapter.getItem(position) as LikeAndBlackMenuBean?
            when (view.id) {
                R.id.shapeCancelView -> {
                    item?.let {
                        // The branches are tested in order, so a mode that is neither "1" nor "2"
                        // reaches the `!= "3"` test. Mode "3" (fans) therefore matches no branch,
                        // and its cancel button does nothing.
                        when {
                            mLikeOrBlack.isEmptyNotNull() == "1" -> {
                                //拉黑
                                showDialogMessage(
                                    String.format(
                                        getString(R.string.qty_ensure_question),
                                        getString(R.string.qty_remove_balck_rule)
                                    ),
                                    ensure = getString(R.string.qty_ensure_cancel),
                                    ensureNotify = {
                                        mViewModel.black(it.userId.isReplaceOnlyNumber(), false)
                                            ?.observe(this@LikeAndBlackMenuActivity) {
                                                toastShowBootom(getString(R.string.qty_lahei_cancel_success))
                                                // The row is removed only once the request's
                                                // LiveData emits, not when the dialog is confirmed,
                                                // at the position it holds at that moment.
                                                mLikeBlackAdapter.remove(item)
                                            }
                                    })
                            }
                            mLikeOrBlack.isEmptyNotNull() == "2" -> {
                                // The empty check comes before the `!!` used below. That way an
                                // empty or null userId returns early and never reaches the
                                // unfollow request.
                                if (TextUtils.isEmpty(it.userId)) return@let
                                //关注
                                showDialogMessage(
                                    String.format(
                                        getString(R.string.qty_ensure_question),
                                        getString(R.string.qty_cancel_flow)
                                    ),
                                    ensure = getString(R.string.qty_ensure_cancel),
                                    ensureNotify = {
                                        mViewModel.followFansFollow(
                                            getUserUID(),
                                            it.userId!!,
                                            false
                                        )?.observe(this@LikeAndBlackMenuActivity) {
                                            mLikeBlackAdapter.remove(item)
                                        }
                                    })

                            }
                            mLikeOrBlack.isEmptyNotNull() != "3" -> {
                                //收藏
                                if (it.chatroomId.isEmptyNull()) return@let
                                showDialogMessage(
                                    String.format(
                                        getString(R.string.qty_ensure_question),
                                        getString(R.string.qty_cancel_collect)
                                    ),
                                    ensure = getString(R.string.qty_ensure_cancel),
                                    ensureNotify = {
                                        mViewModel.collectRoom(
                                            it.chatroomId,
                                            "OFF"
                                        )?.observe(this@LikeAndBlackMenuActivity) {
                                            mLikeBlackAdapter.remove(item)
                                        }
                                    })
                            }
                        }
                    }

                }
                R.id.llContentLayout -> {
                    // Blacklist, follow and fans rows all name a user, so tapping one opens that
                    // user's profile. startPersonalDetailsActivity may return null, and then
                    // nothing starts.
                    if (mLikeOrBlack.isEmptyNotNull() == "1" || mLikeOrBlack.isEmptyNotNull() == "2" || mLikeOrBlack.isEmptyNotNull() == "3") {
                        //黑名单  关注  粉丝，跳转个人主页；
                        PersonalDetailsActivity.startPersonalDetailsActivity(
                            this@LikeAndBlackMenuActivity,
                            item?.userId?.isReplaceOnlyNumber()
                        )?.let { startActivity(it) }
                    } else {
                        //收藏  跳转房间
                        var isAttentionRoomId = item?.chatroomId.toString()
                        isAttentionRoomId = isAttentionRoomId.isReplaceOnlyNumber()
                        LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java)
                            .post(UserWannaEnterRoomBean().apply {
                                wantRoomId = isAttentionRoomId
                            })
                    }
                }
            }
        }
        // This starts the first page load once the adapter and click handlers are ready.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // Pull-to-refresh and load-more both request pages of 10 for the current mode and differ
        // only in the two boolean flags. Refresh passes true, true, the same as onLoadRetry.
        mBind.listSmartRefresh
            .refresh { mViewModel.getFollowFansBlackList(true, true, 10, mLikeOrBlack) }
            .loadMore { mViewModel.getFollowFansBlackList(false, false, 10, mLikeOrBlack) }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The page index is copied from the view model onto each result, so the adapter helper
            // can tell a first page from an appended one.
            it.pagerIndex = mViewModel.pageIndex
            // The empty screen is shown only when the first page is empty. For example, page 1
            // with 0 rows shows the empty UI, but page 2 with 0 rows goes to loadListSuccess like
            // any other page.
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mLikeBlackAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the two list endpoints are shown as list-load errors in the adapter.
        // Failures of other requests, such as unblock or unfollow, fall through to the base
        // activity's handling.
        if (loadStatus.requestCode == "follow-fans/get/follow-fans-black" || loadStatus.requestCode == "chatroom/biz/list/collect") {
            mLikeBlackAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onLoadRetry() {
        mViewModel.getFollowFansBlackList(true, true, 10, mLikeOrBlack)
    }

    companion object {
        // 跳转 黑名单列表传 1;关注列表传 2;粉丝列表传 3;其他为收藏列表。
        const val LIKE_OR_BLACK_CONSTANT = "like_or_black_constant"

        /**
         * Returns null instead of an Intent when no context is given, so callers launch it with a
         * safe call. reSource is stored unchanged under LIKE_OR_BLACK_CONSTANT and becomes
         * mLikeOrBlack.
         */
        fun startLikeAndBlackMenuActivity(mContext: Context?, reSource: String?): Intent? {
            if (mContext == null) return null
            return Intent(mContext, LikeAndBlackMenuActivity::class.java).also {
                it.putExtra(LIKE_OR_BLACK_CONSTANT, reSource)
            }
        }
    }
}
