/*
 * Shows a chat room's administrators in a vertical list and lets the user revoke one by tapping
 * that row's cancel view. The room id comes in through the arguments set by newInstance and is
 * read in initView. lazyLoadData and pull-to-refresh both call onLoadRetry, which fetches the list
 * through the view model. A revoke calls operateAdmin with false and removes the row once the
 * result is observed.
 */
package com.selverel.hbld.ui.fragment

import android.os.Bundle

import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseFragment
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.databinding.FragmentRoomAdminManageBinding
import com.selverel.hbld.ui.adapter.RoomAdaminManageAdapter
import com.selverel.hbld.ui.viewmodel.RoomAdminManageViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.loadMore
import me.hgj.mvvmhelper.ext.refresh
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class RoomAdminManageFragment : BaseFragment<RoomAdminManageViewModel, FragmentRoomAdminManageBinding>() {

    companion object{
        const val CHATROOMID_CONSTANT = "chatRoomId_constant"

        /**
         * Puts the id in the arguments Bundle under CHATROOMID_CONSTANT, so Android hands it back
         * if the fragment is recreated.
         */
        fun newInstance(mChatRoomId: String?): RoomAdminManageFragment{
            val args = Bundle()
            val fragment = RoomAdminManageFragment()
            args.putString(CHATROOMID_CONSTANT,mChatRoomId)
            fragment.arguments = args
            return fragment
        }
    }

    private var chatRoomID : String? = null
    private val mRoomAdaminManageAdapter: RoomAdaminManageAdapter by lazy {
        RoomAdaminManageAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Stays null if the fragment was created without arguments.
        chatRoomID = arguments?.getString(CHATROOMID_CONSTANT)
        mBind.rvAdminRecyclerView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.color_00000000))
                setDivider(2.dp)
                startVisible = false
                endVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mRoomAdaminManageAdapter
        }

        mRoomAdaminManageAdapter.addChildClickViewIds(R.id.tvCancelView)
        mRoomAdaminManageAdapter.setOnItemChildClickListener{adapter, view, position ->
            if (position == -1) return@setOnItemChildClickListener
            val adminBean: AdminEntityBean = adapter.getItem(position) as AdminEntityBean
            mViewModel.operateAdmin(chatRoomID.toString(),adminBean.userId.toString(),false)?.observe(this@RoomAdminManageFragment){
                toastShowBootom(getString(R.string.qty_cancel_admin_success))
                // The row is removed only after the request's result arrives, at the position
                // it holds in the list at that moment.
                mRoomAdaminManageAdapter.remove(adminBean)
            }
        }

        mBind.listSmartRefresh.run {
            // finishRefresh runs as soon as the request has started, not when its result is
            // observed.
            refresh {
                onLoadRetry()
                mBind.listSmartRefresh.finishRefresh()
            }

            loadMore {

            }
        }

    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.listChatroomManager(isEmptyNotNull(chatRoomID))?.observe(this@RoomAdminManageFragment){
            // The response replaces the whole list rather than being appended to it.
            mRoomAdaminManageAdapter.setList(it?.list)
            // The state shown is chosen from the adapter's data after the replacement, so an empty
            // result shows the empty UI.
            if (mRoomAdaminManageAdapter.data.isEmpty()){
                showEmptyUi()
            } else{
                showSuccessUi()
            }
        }
    }



}
