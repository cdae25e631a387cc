/*
 * Runs a search screen whose results show in a two-column list under a set of tabs. Typing a query
 * and pressing the keyboard search key, a tab change, pull-to-refresh or load more each calls the
 * view model's chatroomSearch with page size 10, the current text and the tab index held in
 * isPostion. Results come back on three LiveData streams, and each observer drops data unless
 * isPostion matches its tab. Accepted pages are tagged with a row type and loaded into one shared
 * adapter. Row clicks post a room-entry event, open a user's details screen or toggle follow
 * status.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseActivity
import com.selverel.hbld.app.databinding.CustomBindAdapter
import com.selverel.hbld.app.ext.finishLoadMoreByEmpty
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.databinding.ActivityGuildHomeSearchBinding
import com.selverel.hbld.ui.adapter.HomeSearchMulitAdapter
import com.selverel.hbld.ui.viewmodel.HomeSearchViewmodel
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.setNbOnItemChildClickListener
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.net.LoadStatusEntity

// 搜索
class HomeSearchActivity : BaseActivity<HomeSearchViewmodel, ActivityGuildHomeSearchBinding>() {


    companion object {
        /**
         * Returns null when the context is null, so callers must check before starting it. The
         * intent carries no extras, so the screen opens with an empty query on tab 0.
         */
        fun startGuildHallActivity(mContext: Context?): Intent? {
            return if (mContext == null) null else Intent(mContext, HomeSearchActivity::class.java)
        }
    }


    /**
     * One adapter is created lazily and shared by every tab; whichever result observer accepts a
     * page loads it here.
     */
    private val mHomeSearchMulitAdapter by lazy { HomeSearchMulitAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(
            getString(R.string.qty_search_it),
            R.mipmap.qty_general_back_black,
            onBack = {
                finish()
            }
        )
        // A span count of 2 lays the results out in two columns.
        mBind.rvGuildHallView.grid(spanCount = 2).adapter = mHomeSearchMulitAdapter

        // Only these child ids reach the click listener below, so a new clickable view in an item
        // layout must also be added here.
        mHomeSearchMulitAdapter.addChildClickViewIds(
            R.id.cardGameItem,
            R.id.shapeCancelView,
            R.id.llContentLayout,
        )
        mHomeSearchMulitAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (position == -1) {
                return@setNbOnItemChildClickListener
            }
            // The cast expects every adapter item to be a HomeSearchPagerEntity, whatever stream
            // loaded it.
            val item = adapter.getItem(position) as HomeSearchPagerEntity
            when (view.id) {
                R.id.cardGameItem -> {
                    // 准备进入房间
                    val roomId = item.chatroomId.isReplaceOnlyNumber()
                    val mUserWannaEnterRoomBean = UserWannaEnterRoomBean()
                    mUserWannaEnterRoomBean.wantRoomId = roomId
                    // The room is not joined here; the bean is posted on this event key for
                    // whichever observer handles it.
                    LiveEventBus.get(
                        "user_want_join_room_liveevent",
                        UserWannaEnterRoomBean::class.java
                    )
                        .post(mUserWannaEnterRoomBean)
                }
                R.id.llContentLayout -> {
                    val intent =
                        PersonalDetailsActivity.startPersonalDetailsActivity(
                            this@HomeSearchActivity,
                            item.userId.toString().isReplaceOnlyNumber()
                        )
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
                R.id.shapeCancelView -> {
                    // Requests the opposite of the current follow state. The local flag flips only
                    // when the returned LiveData emits, and nothing happens if the call returns
                    // null. For example, with followStatus false, true is sent, and on emission
                    // the item becomes true and its row redraws.
                    mViewModel.followFansFollow(
                        getUserUID(),
                        item.userId.toString().isReplaceOnlyNumber(),
                        !item.followStatus
                    )
                        ?.observe(this@HomeSearchActivity) {
                            item.followStatus =
                                !item.followStatus
                            adapter.notifyItemChanged(
                                position
                            )
                        }
                }
            }
        }
        // Refresh passes true for both leading flags, the same arguments onLoadRetry uses; load
        // more passes false for both. Both read the text and tab at the moment of the gesture.
        mBind.listSmartRefresh.refresh({

            mViewModel.chatroomSearch(true,
                true,
                10,
                mBind.etHallIdTextView.textString(),
                isType = isPostion
            )
        }).loadMore({
            mViewModel.chatroomSearch(
                false,
                false,
                10,
                mBind.etHallIdTextView.textString(),
                isType = isPostion
            )
        })
    }

    override fun onBindViewClick() {
        // Setting the action here makes the keyboard show the search key that the listener below
        // checks for.
        mBind.etHallIdTextView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mBind.etHallIdTextView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideOffKeyboard()
                // A search reuses the retry call, so it sends the current text and tab with both
                // leading flags set to true.
                onLoadRetry()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Only index changes with fromUser false update isPostion and reload; the new index
        // decides which observer in onRequestSuccess accepts results.
        mBind.dslTabLayout.observeIndexChange { fromIndex: Int, toIndex: Int, fromUser: Boolean, reselect: Boolean ->
            if (!fromUser) {
                isPostion = toIndex
                onLoadRetry()
            }
        }
    }

    override fun getLoadingView(): View? = mBind.listSmartRefresh


    override fun onRequestSuccess() {
        // Accepts data only on tab 0, so a response arriving after a tab switch is ignored.
        mViewModel.listPlatformUserRankingResponseData.observe(this) {
            if (isPostion != 0) return@observe
            // The page index comes from the view model. An empty first page shows the empty state,
            // while an empty later page goes through the success path.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                // Wrapping the call in with brings CustomBindAdapter's loadListSeachSuccess
                // extension into scope.
                with(CustomBindAdapter) { mHomeSearchMulitAdapter.loadListSeachSuccess(
                    it, mBind.listSmartRefresh
                ) }
            }
        }
        mViewModel.listOnlyContentResponseData.observe(this) {
            // Accepts any tab other than 0 and 2.
            if (isPostion == 0 || isPostion == 2) return@observe
            val data = it
            data.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                data.content?.let { noticeBeans ->
                    if (noticeBeans.isNotEmpty()) {
                        for (noticeBean in noticeBeans) {
                            if (noticeBean == null) {
                                continue
                            }
                            // Row type 0 selects the layout for these rows; null entries are
                            // skipped.
                            noticeBean.itemMultiItemType = 0
                        }
                    }
                }
                mHomeSearchMulitAdapter.loadListSuccess(
                    data, mBind.listSmartRefresh
                )
            }
        }
        mViewModel.listOnlyRoomContentResponseData.observe(this) {
            // Accepts any tab other than 0 and 1.
            if (isPostion == 0 || isPostion == 1) return@observe
            val data = it
            data.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                data.content?.let { noticeBeans ->
                    if (noticeBeans.isNotEmpty()) {
                        for (noticeBean in noticeBeans) {
                            if (noticeBean == null) {
                                continue
                            }
                            // Row type 1 marks these as room rows for the multi-type adapter.
                            noticeBean.itemMultiItemType = 1
                        }
                    }
                }
                mHomeSearchMulitAdapter.loadListSuccess(
                    data,
                    mBind.listSmartRefresh
                )
            }
        }

        // True ends a refresh as empty, and false ends a load more as empty.
        mViewModel.emptyStatusEvnet.observe(this) {
            showEmptyUi()
            if (it) {
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                mBind.listSmartRefresh.finishLoadMoreByEmpty()
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.chatroomSearch(
            true,
            true,
            10,
            mBind.etHallIdTextView.textString(),
            isType = isPostion
        )
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors with this request code are shown as list errors; all others go to the base
        // class handling.
        if (loadStatus.requestCode == "family/member/list") {
            mHomeSearchMulitAdapter.loadListError(
                loadStatus, mBind.listSmartRefresh
            )
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Current tab index. It starts at 0, so the tab 0 observer is the active one until the tab
     * changes.
     */
    private var isPostion = 0
}
