/*
 * A centered popup inflates its layout, binds the view and runs its init hooks in the same order
 * as the other dialogs; the hooks hold no code, so it only shows the layout.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogCpPmContentSelectRoomBinding

/**
 * describe: 情缘玩法选择房间弹窗界面
 */
class CpPmContentSelectRoomDialog(val mContext: Context) : CenterPopupView(mContext) {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogCpPmContentSelectRoomBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cp_pm_content_select_room
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogCpPmContentSelectRoomBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }


    private fun initView() {


    }

    private fun initEvent() {


    }

    private fun initData() {
    }
}
