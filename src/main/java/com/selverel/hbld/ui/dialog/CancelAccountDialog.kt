/*
 * An account-cancellation popup that shows a string resource with one phrase highlighted and runs
 * the caller's positiveAction when atOpenTeenageModeActivity is clicked. onCreate binds
 * popupImplView before it fills the text and wires the click.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogCancelAccountBinding
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 *   description :账号注销弹框
 */
class CancelAccountDialog(
    var mContext: Context,
    var positiveAction: () -> Unit = {}
) :
    CenterPopupView(mContext) {

    private lateinit var mViewBinding: DialogCancelAccountBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogCancelAccountBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Only the first occurrence of "30天" in the resource text gets a HighlightSpan in
        // color_01A8FF, and the span's click lambda is empty.
        mViewBinding.tvContent.text = R.string.qty_zhuxiao_zhanghao_tip
            .getStringExt().replaceSpanFirst("30天") {
                HighlightSpan(
                    R.color.color_01A8FF.getColorExt()
                ){}
            }
    }

    private fun initEvent() {
        arrayOf(mViewBinding.atOpenTeenageModeActivity).setOnclickNoRepeat {
            when (it) {
                mViewBinding.atOpenTeenageModeActivity -> {
                    // The dialog does not dismiss itself here. With the default no-op action, the
                    // click has no visible effect.
                    positiveAction()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_account
    }

}
