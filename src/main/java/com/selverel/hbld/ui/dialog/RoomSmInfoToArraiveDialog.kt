/*
 * Shows a centered prompt with a title, a message and two buttons, then tells the listener which
 * button was pressed. The title and content strings are passed through isEmptyNotNull before they
 * are shown. Neither button closes the dialog here, so the listener gets the dialog and must
 * dismiss it.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogRoomSminfoToArraiveBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class RoomSmInfoToArraiveDialog(
    var mContext: Context,
    var titleName: String?,
    var isContent: String?,
    var mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
) : CenterPopupView(mContext) {

    private lateinit var mViewBinding: DialogRoomSminfoToArraiveBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_sminfo_to_arraive
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView and initEvent, which both read the lateinit
        // mViewBinding.
        this.mViewBinding = DialogRoomSminfoToArraiveBinding.bind(getPopupImplView())
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.tvTitleName.text = isEmptyNotNull(titleName)
        mViewBinding.tvContent.text = isEmptyNotNull(isContent)
    }

    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.tvCancel , mViewBinding.tvKnowView) {
            // One handler serves both buttons, so it picks the branch by view id.
            when(it.id){
                R.id.tvCancel -> {
                    mAgreeOrUnAgreeListener?.unAgreeListener(this@RoomSmInfoToArraiveDialog)
                }
                R.id.tvKnowView -> {
                    // The first argument is always null on the confirm path, and only the dialog
                    // is passed for the listener to use.
                    mAgreeOrUnAgreeListener?.agreeListener(null, this@RoomSmInfoToArraiveDialog)
                }
            }
        }
    }

}
