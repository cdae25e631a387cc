/*
 * A centered popup that asks for a GM info name, using the same string resource as both its title
 * and the input hint, and reports the outcome through AgreeOrUnAgreeListener. Confirm passes the
 * entered text and the dialog itself; cancel passes only the dialog. Neither branch dismisses the
 * popup here, so closing it is left to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogInputGmInfoNameBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString

/**
 * 输入GM 信息名称弹窗
 */
class InputGMInfoNameDialog(
    mContext: Context, val mInputGMInfoNameListener: AgreeOrUnAgreeListener?) :
    CenterPopupView(mContext) {

    private lateinit var mViewBinding: DialogInputGmInfoNameBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is attached to popupImplView, which holds the layout from getImplLayoutId,
        // after super.onCreate. initView and initEvent both read mViewBinding, so they must run
        // after this assignment.
        mViewBinding = DialogInputGmInfoNameBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_gm_info_name
    }

    private fun initView() {
        mViewBinding.apply {
            this.tvTitleName.text = getStringExt(R.string.qty_input_gm)
            tvContent.hint = getStringExt(R.string.qty_input_gm)
        }
    }

    private fun initEvent() {
        // One handler serves both buttons and branches on which view was clicked.
        setOnclickNoRepeat(
            mViewBinding.tvKnowView,
            mViewBinding.tvCancel
        ) {
            when (it) {
                mViewBinding.tvKnowView -> {
                    mInputGMInfoNameListener?.agreeListener(
                        mViewBinding.tvContent.textString(),
                        this@InputGMInfoNameDialog
                    )
                }
                mViewBinding.tvCancel -> {
                    mInputGMInfoNameListener?.unAgreeListener(this)
                }
            }
        }
    }
}
