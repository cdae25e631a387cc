/*
 * Opens an anchored popup that lists AdminEntity rows vertically and reports a tapped row to the
 * caller. onCreate binds the layout, builds the list and hooks the clicks. Each click sends the
 * dialog, the item, disUseId, the adapter and the position to the listener. Tapping the flContent
 * area closes the popup.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.databinding.DialogRoomPermissionAdminBinding
import com.selverel.hbld.intereface.RoomPermissionAdainDialogListener
import com.selverel.hbld.ui.adapter.RoomPermissionAdapter
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.vertical

/**
 * 权限设置弹窗
 */
class RoomPermissionAdminDialog(
    var mContext: Context,
    var disUseId: String?,
    var mAdminEntityList: ArrayList<AdminEntity>?,
    var mRoomPermissionAdainDialogListener: RoomPermissionAdainDialogListener?
) : PartShadowPopupView(mContext) {

    /**
     * Assigned in onCreate, and both init methods rely on it being set before they run.
     */
    private lateinit var mViewBinding: DialogRoomPermissionAdminBinding

    private val mRoomPermissionAdapter: RoomPermissionAdapter by lazy {
        RoomPermissionAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_permission_admin
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to happen first, since initView and initEvent read mViewBinding right away.
        this.mViewBinding = DialogRoomPermissionAdminBinding.bind(getPopupImplView())
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.rvRecommonedView.run {
            vertical()
            adapter = mRoomPermissionAdapter
        }
        mRoomPermissionAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemClickListener
            }
            // The item is cast as nullable, so the listener must handle a null item.
            val item = adapter.getItem(position) as AdminEntity?
            mRoomPermissionAdainDialogListener?.setPerimissioonCLickListener(
                this@RoomPermissionAdminDialog,
                item,
                disUseId,
                adapter,
                position
            )
        }
        // The list is loaded only once here in onCreate, so to show other entries the dialog must
        // be built again with a new list.
        mRoomPermissionAdapter.setList(mAdminEntityList)
    }

    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.flContent) {
            // Only flContent is registered, so this check always matches, and tapping that area
            // closes the popup.
            if (it == mViewBinding.flContent) {
                dismiss()
            }
        }

    }


}
