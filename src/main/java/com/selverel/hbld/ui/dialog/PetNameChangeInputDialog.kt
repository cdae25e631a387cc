/*
 * Shows a centered popup with a title, a text field hinted by the given text and a confirm view.
 * Tapping confirm passes the typed text and the dialog itself to the optional listener. The dialog
 * never dismisses itself, so closing it is left to the listener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogInputPetBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString

class PetNameChangeInputDialog(
    val mContext: Context,
    val mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?,
    val mTitleName: String?,
    val mTitleHint: String?
) :
    CenterPopupView(
        mContext
    ) {

    /**
     * 绑定
     */
    private lateinit var mViewBinding: DialogInputPetBinding

    override fun onCreate() {
        super.onCreate()

        mViewBinding = DialogInputPetBinding.bind(popupImplView)

        initView()

        initEvent()
    }

    private fun initView() {
        // Title and hint may be null; both go through isEmptyNotNull before being shown.
        mViewBinding.tvTitleName.text = mTitleName.isEmptyNotNull()
        mViewBinding.shapeHintTextView.hint = mTitleHint.isEmptyNotNull()
    }

    /**
     * 这里处理事件
     */
    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.shapeAgreeView) {
            when (it.id) {
                R.id.shapeAgreeView -> {
                    // Here this is the dialog, not the clicked view; with a null listener a tap
                    // does nothing.
                    mAgreeOrUnAgreeListener?.agreeListener(
                        mViewBinding.shapeHintTextView.textString(), this
                    )
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_input_pet

}
