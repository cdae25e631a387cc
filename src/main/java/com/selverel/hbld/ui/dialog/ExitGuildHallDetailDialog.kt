/*
 * Shows a centered XPopup dialog for leaving the guild hall, inflating and binding its layout and
 * forwarding clicks to an optional AgreeOrUnAgreeListener. The close icon reports a refusal and
 * the confirm view reports agreement. The dialog never dismisses itself here, so whether it closes
 * is up to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogExitGuildHallBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class ExitGuildHallDetailDialog(var mContext: Context, var mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?) :
    CenterPopupView(mContext) {

    private lateinit var mBindingView: DialogExitGuildHallBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is assigned before the init calls because they read this lateinit field.
        mBindingView = DialogExitGuildHallBinding.bind(popupImplView)

        initView()
        initEvent()
        initData()

    }

    private fun initEvent() {

        setOnclickNoRepeat(
            mBindingView.ivImageCloseView, mBindingView.replayConfig
        ) {

            when (it) {
                mBindingView.ivImageCloseView -> {
                    // With a null listener, tapping close does nothing at all.
                    mAgreeOrUnAgreeListener?.unAgreeListener(this)
                }

                mBindingView.replayConfig -> {
                    mAgreeOrUnAgreeListener?.agreeListener("", this)
                }
            }
        }

    }

    private fun initData() {

    }

    private fun initView() {

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_exit_guild_hall

    override fun getMaxWidth(): Int = 0

}
