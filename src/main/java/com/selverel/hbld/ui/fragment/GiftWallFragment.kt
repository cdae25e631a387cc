/*
 * Shows a user's gift wall as a four-column paged grid inside a pull-to-refresh layout, for the id
 * passed through newInstance. Refresh, load-more, the lazy first load and retries all call
 * userGiftWall on the view model. The first three arguments are fixed by the caller, and the id
 * goes through isEmptyNotNull. Results come back through the view model's listData, which is
 * observed here and fed to the adapter. Failed requests are routed by their request code.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.databinding.FragmentRoomAdminManageBinding
import com.selverel.hbld.ui.adapter.GiftWallAdapter
import com.selverel.hbld.ui.viewmodel.GiftWallViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.colorExt
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.grid
import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class GiftWallFragment : BaseFragment<GiftWallViewModel, FragmentRoomAdminManageBinding>() {

    private var mDisUserIdUserId: String? = null

    private val mRoomAdaminManageAdapter: GiftWallAdapter by lazy {
        GiftWallAdapter()
    }

    companion object {
        const val CHATROOMID_CONSTANT: String = "chatRoomId_constant"

        /**
         * Stores the id under CHATROOMID_CONSTANT so initView can read it back from the arguments.
         */
        fun newInstance(mDisUserIdUserId: String?): GiftWallFragment {
            val bundle = Bundle()
            val fragment = GiftWallFragment()
            bundle.putString(CHATROOMID_CONSTANT, mDisUserIdUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This is read before the refresh and load-more listeners are attached, so every later
        // request uses the id given to newInstance.
        mDisUserIdUserId = arguments?.getString(CHATROOMID_CONSTANT)

        mBind.rvAdminRecyclerView.run {

            grid(4)
            //初始化recyclerView
            divider {
                setColor(R.color.color_00000000.colorExt)
                // The 9 dp gaps also appear on the outer edges because startVisible and endVisible
                // are set.
                setDivider(9.dp)
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.GRID
            }

            adapter = mRoomAdaminManageAdapter

            mBind.listSmartRefresh.setEnableLoadMore(true) //启用加载更多

        }

        mBind.listSmartRefresh.refresh {
            mViewModel.userGiftWall(true, true, 30, mDisUserIdUserId.isEmptyNotNull())
        }.loadMore {
            // Only the two leading flags differ from the refresh call; refresh and onLoadRetry
            // send identical arguments.
            mViewModel.userGiftWall(false, false, 30, mDisUserIdUserId.isEmptyNotNull())
        }


    }

    //懒加载
    override fun lazyLoadData() {

        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            //设置当前的分页
            it.pagerIndex = mViewModel.pageIndex

            // Only an empty first page shows the empty view. An empty later page goes to
            // loadListSuccess like any other page.
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mRoomAdaminManageAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    /**
     * 根据请求错误的状态处理
     *
     * @param loadStatus
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {

        // Only failures tagged with this request code reach the adapter's list error handling;
        // every other code falls back to the base class.
        when (loadStatus.requestCode) {

            "chatroom/biz/pbk/list" -> {
                mRoomAdaminManageAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
            }

            else -> super.onRequestError(loadStatus)
        }
    }

    override fun onLoadRetry() {

        mViewModel.userGiftWall(true, true, 30, mDisUserIdUserId.isEmptyNotNull())
    }


}
