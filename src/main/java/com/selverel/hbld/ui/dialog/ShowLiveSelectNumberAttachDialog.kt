/*
 * Shows an attached popup that lists strings in a vertical list and hands the tapped string to the
 * listener. The binding is created in onCreate from the inflated popup content. Only then do
 * initView's adapter wiring and data load run, because both read the lateinit binding.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogRoomPermissionAdminNumberBinding
import com.selverel.hbld.intereface.ShowLiveSelectNumberAttachListener
import com.selverel.hbld.ui.adapter.ShowLiveSelectNumberAdapter
import me.hgj.mvvmhelper.ext.vertical

class ShowLiveSelectNumberAttachDialog(
    var mContext: Context,
    var mMweiInfoList: List<String>?,
    var mShowLiveSelectNumberAttachListener: ShowLiveSelectNumberAttachListener?,
) : AttachPopupView(mContext) {
    private lateinit var mViewBinding: DialogRoomPermissionAdminNumberBinding

    private val mRoomPermissionAdapter: ShowLiveSelectNumberAdapter by lazy {
        ShowLiveSelectNumberAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogRoomPermissionAdminNumberBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvRecommonedView.vertical().adapter = mRoomPermissionAdapter
        mRoomPermissionAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) return@setOnItemClickListener
            val mInsertValue: String = adapter.getItem(position) as String
            // The popup itself is passed along with the value, and this class never dismisses
            // itself on selection, so closing it is left to the listener.
            mShowLiveSelectNumberAttachListener?.showLiveSelectNumberListener(
                this,
                mInsertValue
            )
        }
        mRoomPermissionAdapter.setList(mMweiInfoList)
    }

    private fun initEvent() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_permission_admin_number
    }
}
