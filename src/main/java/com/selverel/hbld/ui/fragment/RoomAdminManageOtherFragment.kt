/*
 * Shows one chat room's users in a paged list and lets each row be cancelled, in one of two modes
 * chosen by an int argument (0 blacklist, 1 mute-all, per the field comment). newInstance stores
 * the room id, the operation value and the mode in the arguments, and initView reads them back
 * before it first touches the lazy adapter. The first load, pull-to-refresh, load-more and retry
 * all call listOperateUser with a page size of 20. Results arrive through listData, observed in
 * onRequestSuccess, and a cancel click calls operationUser and removes the row once the result is
 * observed.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.app.ext.finishRefreshByEmpty
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.databinding.FragmentRoomAdminManageBinding
import com.selverel.hbld.ui.adapter.RoomAdaminOtherManageAdapter
import com.selverel.hbld.ui.viewmodel.RoomAdminManageViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom

import me.hgj.mvvmhelper.ext.loadListError
import me.hgj.mvvmhelper.ext.loadListSuccess
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDp
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * 房间管理员列表首页，含义为全员禁言列表和黑名单
 */
class RoomAdminManageOtherFragment :
    BaseFragment<RoomAdminManageViewModel, FragmentRoomAdminManageBinding>() {
    /**
     * Built on first access, which happens in initView after isType has been read, so the
     * constructor receives the argument's mode rather than the default 0.
     */
    private val mRoomAdaminManageAdapter by lazy {
        RoomAdaminOtherManageAdapter(isType)
    }

    private var chatRoomID: String? = null
    private var operationUserEnum: String? = null
    private var isType = 0//0黑名单 1全员禁言

    companion object {
        const val CHATROOMID_CONSTANT = "chatRoomId_constant"
        const val POSTIONVALUE_CONSTANT = "postionValue_constant"
        const val TYPE_CONSTANT = "Type_constant"
        /**
         * The room id and postionValue may be null; both are stored as they are and read back in
         * initView.
         */
        fun newInstance(
            mChatRoomId: String?,
            postionValue: String?,
            isType: Int
        ): RoomAdminManageOtherFragment {
            val args = Bundle()
            val fragment = RoomAdminManageOtherFragment()
            // 设置参数，存储mChatRoomId和postionValue
            args.putString(CHATROOMID_CONSTANT, mChatRoomId)
            args.putString(POSTIONVALUE_CONSTANT, postionValue)
            args.putInt(TYPE_CONSTANT, isType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        chatRoomID = arguments?.getString(CHATROOMID_CONSTANT)
        operationUserEnum = arguments?.getString(POSTIONVALUE_CONSTANT)
        // getInt already returns 0 for a missing key, and the elvis operator covers a null
        // arguments bundle, so a fragment made without newInstance falls back to mode 0.
        isType = arguments?.getInt(TYPE_CONSTANT) ?: 0
        mBind.rvAdminRecyclerView.vertical().divider {
            setColor(getColorExt(R.color.color_00000000))
            setDivider(2.getDp())
            setStartVisible(false)
            setEndVisible(true)
            setOrientation(DividerOrientation.VERTICAL)
        }.adapter = mRoomAdaminManageAdapter
        mRoomAdaminManageAdapter.setIsType(isType)
        mRoomAdaminManageAdapter.addChildClickViewIds(R.id.tvCancelView)
        mRoomAdaminManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            val data = adapter.getItem(position) as AdminEntityBean
            if (isType == 1) {//主要区别为请求接口的参数不同
                // The last argument is 2 in this mode and 0 in the blacklist branch below; the
                // room id and user id go through the same conversion in both branches. Any other
                // isType value makes the click do nothing.
                mViewModel.operationUser(
                    chatRoomID.isReplaceOnlyNumber(),
                    data.userId.toString().isReplaceOnlyNumber(),
                    false,
                    2
                )
                    ?.observe(this@RoomAdminManageOtherFragment) {
                        getString(R.string.qty_cancel_jinyan_success).toastShowBootom()
                        // The row is removed only after the request reports back, using the
                        // row's current position in the list.
                        mRoomAdaminManageAdapter.remove(data)
                    }
            } else if (isType == 0) {//主要区别为请求接口的参数不同
                mViewModel.operationUser(
                    chatRoomID.isReplaceOnlyNumber(),
                    data.userId.toString().isReplaceOnlyNumber(),
                    false,
                    0
                )
                    ?.observe(this@RoomAdminManageOtherFragment) {
                        getString(R.string.qty_lahei_cancel_success).toastShowBootom()
                        mRoomAdaminManageAdapter.remove(data)
                    }
            }
        }
        with(mBind.listSmartRefresh) {
            setEnableLoadMore(true)
            refresh {
                // The first two flags are true on refresh and false on load-more (see loadMore
                // below); both pass the same page size and room filter.
                mViewModel.listOperateUser(
                    true, true, 20,
                    chatRoomID.isEmptyNotNull(), operationUserEnum
                )
            }.loadMore {
                mViewModel.listOperateUser(
                    false, false, 20,
                    chatRoomID.isEmptyNotNull(), operationUserEnum
                )
            }
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        //定义 UI 回调
        mViewModel.listData.observe(this) {
            // The page number is taken from the view model when the data arrives. Only an empty
            // first page shows the empty state; an empty later page goes to loadListSuccess.
            it.pagerIndex = mViewModel.pageIndex
            if (it.pagerIndex == 1 && it.isEmpty()) {
                showEmptyUi()
                mBind.listSmartRefresh.finishRefreshByEmpty()
            } else {
                showSuccessUi()
                mRoomAdaminManageAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures whose request code matches the list endpoint are shown on the list. Other
        // failures, including those from the cancel call, go to the base handling.
        when (loadStatus.requestCode) {
            "chatroom/biz/pbk/list" -> mRoomAdaminManageAdapter.loadListError(
                loadStatus,
                mBind.listSmartRefresh
            )
            else -> super.onRequestError(loadStatus)
        }
    }

    /**
     * Sends the same request as pull-to-refresh and is also the first load, through lazyLoadData.
     */
    override fun onLoadRetry() {
        mViewModel.listOperateUser(
            true,
            true,
            20,
            chatRoomID.isEmptyNotNull(),
            operationUserEnum
        )
    }
}
