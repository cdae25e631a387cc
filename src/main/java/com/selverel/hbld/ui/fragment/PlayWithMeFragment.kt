/*
 * Shows a two-column grid of player game entries for the user id passed in its arguments, with
 * pull-to-refresh and paging backed by PlayWithMeViewModel. initView reads the id, sets up the
 * grid, the item click and the refresh and load-more handlers; lazyLoadData then asks for the
 * first page through onLoadRetry. Results come back through the view model's listData, which
 * onRequestSuccess observes and turns into either the empty view or adapter data. Failures of the
 * list request are routed to the adapter, so the refresh layout can stop its animation.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.PlayGameInfos
import com.selverel.hbld.databinding.FragmentRoomAdminManageBinding
import com.selverel.hbld.ui.activity.OrderTakeActivity
import com.selverel.hbld.ui.adapter.PlayWithMeAdapter
import com.selverel.hbld.ui.viewmodel.PlayWithMeViewModel
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDp
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class PlayWithMeFragment :
    BaseFragment<PlayWithMeViewModel, FragmentRoomAdminManageBinding>() {
    /**聊天室id*/
    private var mDisUserIdUserId: String? = null
    private val mRoomAdaminManageAdapter: PlayWithMeAdapter by lazy {
        PlayWithMeAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before any request is made, because every playGameInfos call below passes this id
        // through isEmptyNotNull.
        mDisUserIdUserId = arguments?.getString(CHATROOMID_CONSTANT)
        mBind.rvAdminRecyclerView.run {
            // Two columns with a transparent 9dp gap that also shows on the outer edges, so the
            // spacing is empty space and not a visible line.
            grid(2)
            divider {
                setDivider(9.getDp())
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.GRID
                setColor(getColorExt(R.color.color_00000000))
            }
            adapter = mRoomAdaminManageAdapter
        }
        mRoomAdaminManageAdapter.addChildClickViewIds(R.id.ivGoImageView)
        mRoomAdaminManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemChildClickListener
            }
          val dataList=  adapter.getItem(position) as PlayGameInfos?
            dataList?.gameInfo?.run {
                // Copies the player's id and level name onto the nested gameInfo, because only
                // that object is handed to OrderTakeActivity.
                playerId=dataList.playerId.toString()
                gameLevelName=dataList.gameLevelName
                // The activity is started only when startOrderTakeActivity returns a non-null
                // result.
                OrderTakeActivity.startOrderTakeActivity(mActivity, this)?.run {
                    startActivity(this)
                }
            }
        }

        mBind.listSmartRefresh.run {
            //是否启用分页
            setEnableLoadMore(true)
            refresh {
                // A refresh passes true for both flags, while load-more below passes false for
                // both, and both ask for 20 items.
                mViewModel.playGameInfos(true, true,20,isEmptyNotNull(mDisUserIdUserId))
            }
            loadMore {
                mViewModel.playGameInfos(false, false, 20,isEmptyNotNull(mDisUserIdUserId))
            }
        }
    }


    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Stamps the list with the view model's current page so the adapter helper can tell a
            // first page from an appended one.
            it.pagerIndex = mViewModel.pageIndex
            // The empty view shows only when the first page is empty; an empty later page, for
            // example page 2 with no items, takes the else branch and goes to the adapter.
            if (it.isEmpty() && it.pagerIndex == 1) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mRoomAdaminManageAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the list request is handled here; errors from any other request code fall through
        // to the base class.
        when (loadStatus.requestCode) {
            "chatroom/biz/pbk/list" -> {
                mRoomAdaminManageAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onLoadRetry() {
        // Asks for the first page with the same arguments as a pull-to-refresh.
        mViewModel.playGameInfos(true, true, 20,isEmptyNotNull(mDisUserIdUserId))

    }

    fun setAdapterPhotoUrl(mString: String?) {
        mRoomAdaminManageAdapter.setAdapterPhotoUrl(mString)
    }



    companion object {
        const val CHATROOMID_CONSTANT = "chatRoomId_constant"

        fun newInstance(mDisUserIdUserId: String?): PlayWithMeFragment {
            val bundle = Bundle()
            val roomManagerMainFragment = PlayWithMeFragment()
            bundle.putString(CHATROOMID_CONSTANT, mDisUserIdUserId)
            roomManagerMainFragment.arguments = bundle
            return roomManagerMainFragment

        }
    }
}
