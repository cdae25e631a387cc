/*
 * Shows a player's orders in a paged list that can be refreshed, and lets the user act on a single
 * order. Two int keys come from the arguments and are passed to every page request. oneKey also
 * decides whether the status button cancels or accepts an order. Pull-to-refresh, retry and the
 * first lazy load all ask for the first page with size 10, and load-more asks for the next page.
 * Pages come back through listData, which onRequestSuccess observes and hands to the adapter or to
 * the empty view. A successful order action removes that row and reloads once the list is empty.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.PlayerGameUserInfoSimpleResponse
import com.selverel.hbld.databinding.FragmentOpenBlackOrdersBinding
import com.selverel.hbld.ui.adapter.PlayerGameUserInfoAdapter
import com.selverel.hbld.ui.viewmodel.OpenBlackOrdersViewModel
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class OpenBlackOrdersDataFragment : BaseFragment<OpenBlackOrdersViewModel, FragmentOpenBlackOrdersBinding>() {


    /**
     * Built lazily on first use and shared by initView's click handling and the listData observer.
     */
    private val mPlayerGameUserInfoAdapter: PlayerGameUserInfoAdapter by lazy { PlayerGameUserInfoAdapter() }

    /**
     * Filled from the arguments in initView, defaulting to 0. The request lambdas and onLoadRetry
     * read these fields each time they run, so they must be set before any request.
     */
    private var oneKey: Int = 0
    private var twoKey: Int = 0

    companion object {
        const val MTEXTVALUE_CONSTANT: String = "mTextValue"
        const val MTEXTVALUENEXT_CONSTANT: String = "mTextNextValue"

        /**
         * Stores both values in the arguments Bundle so initView can read them back under the same
         * keys.
         */
        fun newInstance(
            mTextValue: Int,
            nextValue: Int,
        ): OpenBlackOrdersDataFragment {
            val args = Bundle()
            val fragment = OpenBlackOrdersDataFragment()
            args.putInt(MTEXTVALUE_CONSTANT, mTextValue)
            args.putInt(MTEXTVALUENEXT_CONSTANT, nextValue)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            oneKey = it.getInt(MTEXTVALUE_CONSTANT, 0)
            twoKey = it.getInt(MTEXTVALUENEXT_CONSTANT, 0)
        }

        mBind.listSmartRefresh.run {

            // Refresh passes true, true, while load-more passes false, false. Both use page size
            // 10 and the same two keys.
            refresh {
                mViewModel.placePlayerOrder(true, true, 10, oneKey, twoKey)
            }.loadMore {
                mViewModel.placePlayerOrder(false, false, 10, oneKey, twoKey)
            }
        }

        mBind.rvRecommonedView.vertical()
            .divider {
                orientation = DividerOrientation.VERTICAL
                includeVisible = true
                setDivider(8, true)
                color = getColorExt(R.color.color_00000000)
            }
            .setAdapter(mPlayerGameUserInfoAdapter)

        // Gives the adapter oneKey so its rows can depend on which list this is.
        mPlayerGameUserInfoAdapter.setSlectPostion(oneKey)

        mPlayerGameUserInfoAdapter.addChildClickViewIds(
            R.id.shapeTextViewStatus,
            R.id.llUnselect,
            R.id.ivCheckUpView
        )
        mPlayerGameUserInfoAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A position of -1 means the row has no adapter position, so there is no item to
                // act on.
                if (position == -1) return
                val recentPlayItem =
                    adapter.getItem(position) as PlayerGameUserInfoSimpleResponse?
                        ?: return
                when (view.id) {
                    R.id.ivCheckUpView, R.id.llUnselect -> {
                        // Only flips the local selection flag; no request is made. The row is
                        // redrawn so the check view shows the new state.
                        recentPlayItem.isLgsSelect = !recentPlayItem.isLgsSelect
                        //刷新状态
                        adapter.notifyItemChanged(position)
                    }
                    R.id.shapeTextViewStatus -> {
                        // Only items with status 1 can be acted on; taps on any other status are
                        // ignored.
                        if (recentPlayItem.status != 1) return
                        // The second argument is true only when oneKey is 0, the same case that
                        // shows the cancel-success toast. If playerOrderId returns null, nothing
                        // is observed.
                        mViewModel.playerOrderId(recentPlayItem.playerOrderId,if (oneKey ==0)true else false)?.observe(this@OpenBlackOrdersDataFragment) {
                            if (oneKey==0){
                                toastShowBootom(getString(R.string.qty_cancel_success))
                            }else{
                                toastShowBootom(getString(R.string.qty_jiedan_success))
                            }
                            // Removes by item rather than by position, because the row's position
                            // may have changed while the request was running.
                            mPlayerGameUserInfoAdapter.remove(recentPlayItem)
                            // Once the last row is gone, the first page is requested again, so the
                            // list shows fresh data or the empty view.
                            if (adapter.data.size == 0) {
                                onLoadRetry()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // Copies the view model's page index onto the result. Only an empty first page switches to
        // the empty view; an empty later page goes to loadListSuccess instead.
        mViewModel.listData.observe(this) {
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mPlayerGameUserInfoAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from the list request are routed to the list's error handling. Errors from
        // any other request, such as the order action, fall through to the base handler.
        if (loadStatus.requestCode == "open-black/player-order-list") {
            mPlayerGameUserInfoAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Makes the same first-page request as pull-to-refresh.
     */
    override fun onLoadRetry() {
        mViewModel.placePlayerOrder(true, true, 10, oneKey, twoKey)
    }
}
