/*
 * Shows a centered popup with a title, a text field with a hint and two buttons, all labels coming
 * from the constructor and passed through isEmptyNotNull. The two buttons share one click handler
 * registered through setOnclickNoRepeat. Agree hands the typed text and the dialog to
 * agreeListener, and the other button passes only the dialog to unAgreeListener.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogInputBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNotNull

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.textString

@SuppressLint("ViewConstructor")
class InputDialog (
    val mContext: Context,
    val mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?,
    val mTitleName:String?,
    val mTitleHint:String?,
    val mUnagreeName:String?,
    val mAgreeName:String?
    ) :
    CenterPopupView(mContext ){
    private lateinit var mViewBinding: DialogInputBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_input
    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogInputBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mViewBinding.tvTitleName.text = mTitleName.isEmptyNotNull()
        mViewBinding.shapeHintTextView.hint = mTitleHint.isEmptyNotNull()
        mViewBinding.shapeUnAgreeView.text = mUnagreeName.isEmptyNotNull()
        mViewBinding.shapeAgreeView.text = mAgreeName.isEmptyNotNull()
    }
    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.shapeAgreeView,mViewBinding.shapeUnAgreeView) {
                when (it.id) {
                    // The text is read when the button is tapped, so the listener gets whatever is
                    // in the field at that moment, possibly an empty string.
                    R.id.shapeAgreeView -> mAgreeOrUnAgreeListener?.agreeListener(mViewBinding.shapeHintTextView.textString(),this)
                    R.id.shapeUnAgreeView -> mAgreeOrUnAgreeListener?.unAgreeListener(this)
                }
            }

    }
}
