/*
 * Runs the same three-button exit flow as the tip-text dialog, but with a fixed layout and no
 * caller text. Close dismisses locally, while exit-at-once and confirm are forwarded to the
 * optional listener along with the dialog itself.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogExitGuildHallAtOnceBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class ExitGuildHallNoDetailDialog(var mContext: Context, var mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?) :
    CenterPopupView(mContext) {

    private lateinit var mBindingView: DialogExitGuildHallAtOnceBinding

    override fun onCreate() {
        super.onCreate()
        // This is assigned first because initEvent dereferences the lateinit binding.
        mBindingView = DialogExitGuildHallAtOnceBinding.bind(popupImplView)

        initView()
        initEvent()
        initData()

    }

    private fun initEvent() {

        // One shared handler is registered for all three views, and the when below picks the
        // branch by comparing the clicked view.
        setOnclickNoRepeat(
            mBindingView.ivImageCloseView, mBindingView.replayConfig, mBindingView.exitAtOnce
        ) {

            when (it) {
                mBindingView.ivImageCloseView -> {
                    dismiss()
                }

                mBindingView.exitAtOnce -> {
                    mAgreeOrUnAgreeListener?.unAgreeListener(this)

                }

                mBindingView.replayConfig -> {
                    // The empty string is the only payload agreeListener receives from this
                    // dialog.
                    mAgreeOrUnAgreeListener?.agreeListener("", this)
                }
            }

        }

    }

    private fun initData() {

    }

    private fun initView() {

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_exit_guild_hall_at_once

    override fun getMaxWidth(): Int = 0

}
