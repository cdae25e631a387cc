/*
 * Shows a centered XPopup dialog for leaving the guild hall, with tip text supplied by the caller
 * and three actions. Close just dismisses the dialog. The exit-at-once view reports refusal and
 * the confirm view reports agreement to the optional listener, and each passes the dialog along so
 * the listener can dismiss it.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogExitGuildHallAtClearcdBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class ExitGuildHallNoClearnCdDialog(
    var mContext: Context,
    var textContext: String?,
    var mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?
) :
    CenterPopupView(mContext) {

    private lateinit var mBindingView: DialogExitGuildHallAtClearcdBinding

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView and initEvent, which both read this lateinit field.
        mBindingView = DialogExitGuildHallAtClearcdBinding.bind(popupImplView)

        initView()
        initEvent()
        initData()

    }

    private fun initView() {
        // textContext is passed through isEmptyNotNull rather than assigned directly, since it may
        // be null.
        mBindingView.tvTipText.text = isEmptyNotNull(textContext)
    }

    private fun initEvent() {

        setOnclickNoRepeat(
            mBindingView.ivImageCloseView, mBindingView.replayConfig, mBindingView.exitAtOnce
        ) {
            when (it) {
                mBindingView.ivImageCloseView -> {
                    // Unlike the other two buttons, close works even when no listener was given.
                    dismiss()
                }
                mBindingView.exitAtOnce -> {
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

    override fun getImplLayoutId(): Int = R.layout.dialog_exit_guild_hall_at_clearcd

    override fun getMaxWidth(): Int = 0

}
