/*
 * A centered popup that previews the image at loadImageUrl and hands that URL to an
 * AddExpressionListener when the save view is clicked. After binding popupImplView, onCreate loads
 * the image, wires the click, and then runs an empty initData.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogAddExpressionBinding
import com.selverel.hbld.intereface.AddExpressionListener
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 *   description :添加表情弹框
 */
class AddExpressionDialog(
    var mContext: Context,
    var loadImageUrl: String?,
    var mAddExpressionListener:AddExpressionListener?,
    ) : CenterPopupView(mContext) {

    private lateinit var mBindingView: DialogAddExpressionBinding

    override fun onCreate() {
        super.onCreate()
        mBindingView = DialogAddExpressionBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        mBindingView.ivImage.loadPlaceError(loadImageUrl)
    }

    private fun initEvent() {
        arrayOf(mBindingView.saveAddExpressionView).setOnclickNoRepeat {
            when (it) {
                mBindingView.saveAddExpressionView -> {
                    // The dialog passes itself along with the URL and does not dismiss itself, so
                    // closing it is left to the listener. With a null listener the click does
                    // nothing.
                    mAddExpressionListener?.addExpressionListener(this@AddExpressionDialog,loadImageUrl)
                }
            }
        }
    }

    private fun initData() {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_expression
    }


    override fun getMaxWidth(): Int {
        return 0
    }
}
