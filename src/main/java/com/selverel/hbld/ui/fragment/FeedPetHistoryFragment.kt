/*
 * Shows one paged history list whose mode is fixed by its arguments: feeding records filtered by
 * item type, or exchange records for one pet. newInstance stores the mode, the item type and the
 * pet id in the arguments, and initView reads them back before it sets up the list and
 * pull-to-refresh. lazyLoadData starts the first request through onLoadRetry. Refresh, load-more
 * and retry all pass the same three values, so the page always stays on the list it was created
 * for, at 10 records per request.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.databinding.FragmentFeedPetHistoryBinding
import com.selverel.hbld.ui.adapter.FeedPetHistoryRedAdapter
import com.selverel.hbld.ui.viewmodel.FeedPetHistoryRedViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 宠物喂养历史: one page of FeedPetHistoryDialog. isFeedRe lists the feeding records (filtered by
 * itemType), otherwise the exchange records of the pet petId.
 */
class FeedPetHistoryFragment : BaseFragment<FeedPetHistoryRedViewModel, FragmentFeedPetHistoryBinding>() {

    companion object {
        val IS_FEED_RE_CONSTANT = "is_feed_re_constant"
        val ITEM_TYPE_CONSTANT = "item_type_constant"
        val PET_ID_CONSTANT = "pet_id_constant"

        /**
         * The values go into arguments, not fields, so they are restored when the system recreates
         * the fragment.
         */
        fun newInstance(isFeedRe: Boolean, itemType: String?, petId: String?): Fragment {
            val args = Bundle()
            val fragment = FeedPetHistoryFragment()
            args.putBoolean(IS_FEED_RE_CONSTANT, isFeedRe)
            args.putString(ITEM_TYPE_CONSTANT, itemType)
            args.putString(PET_ID_CONSTANT, petId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Means feeding records until initView reads the arguments; a missing argument also means
     * feeding records.
     */
    private var isFeedRe: Boolean = true
    private var itemType: String? = null
    private var petId: String? = null

    /**
     * Lazy, so the adapter is first touched after initView has read isFeedRe.
     */
    private val mFeedPetHistoryRedAdapter: FeedPetHistoryRedAdapter by lazy {
        FeedPetHistoryRedAdapter(isFeedRe)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read first: the adapter is built from isFeedRe on first access, and a later change to
        // this field would not reach it.
        isFeedRe = arguments?.getBoolean(IS_FEED_RE_CONSTANT, true) ?: true
        itemType = arguments?.getString(ITEM_TYPE_CONSTANT)
        petId = arguments?.getString(PET_ID_CONSTANT)
        mBind.rvRecommonedView.run {
            vertical()
            // 1dp dividers in color_00000000, drawn after the last record but not before the
            // first.
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(1.dp)
                setStartVisible(false)
                setEndVisible(true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mFeedPetHistoryRedAdapter
        }
        //加载/刷新
        mBind.listSmartRefresh.refresh {
            // Refresh and retry send the same request; load-more differs only in the first two
            // flags. The null argument is passed unset on every call.
            mViewModel.userPetFeedRecord(true, true, 10, null, itemType, isFeedRe, petId)
        }.loadMore {
            mViewModel.userPetFeedRecord(false, false, 10, null, itemType, isFeedRe, petId)
        }
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // For example, an empty page 1 shows the empty state and finishes the refresh, while
            // an empty page 2 goes to loadListSuccess.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mFeedPetHistoryRedAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    /**
     * 错误事件处理
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Both record endpoints are listed because isFeedRe selects one of them. Their failures go
        // to the list, and every other code goes to the base handler.
        when (loadStatus.requestCode) {
            "pet/feed-pet/record", "pet/exchange/record-list" -> {
                mFeedPetHistoryRedAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    /**
     * 加载重试
     */
    override fun onLoadRetry() {
        mViewModel.userPetFeedRecord(true, true, 10, null, itemType, isFeedRe, petId)
    }
}
