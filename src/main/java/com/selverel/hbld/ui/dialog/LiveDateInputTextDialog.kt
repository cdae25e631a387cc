/*
 * A bottom popup for typing and sending text, prefilled with an @-mention when a nickname is
 * given. onCreate binds the layout, then fills the input and wires the clicks. The send view
 * passes non-empty text to the listener's agreeListener, and the other view calls unAgreeListener;
 * both calls pass the dialog itself.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogLiveInputTextBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.setSelectionEnd
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.textString

class LiveDateInputTextDialog(
    mContext: Context,
    var mAgreeOrUnAgreeListener: AgreeOrUnAgreeListener?,
    var disNickName: String?,
) : BottomPopupView(mContext) {

    var mContext: Context = mContext
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: DialogLiveInputTextBinding

    override fun onCreate() {
        super.onCreate()
        // Must run before initView and initEvent, which both read mViewBinding.
        mViewBinding = DialogLiveInputTextBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        // For example, a nickname of Ann gives "@Ann " with a trailing space, so typed text stays
        // apart from the mention.
        if (!isEmptyNull(disNickName)) {
            // @用户
            mViewBinding.shapeHintTextView.setText("@" + disNickName + " ");
        }
        // Puts the cursor after any prefilled mention.
        mViewBinding.shapeHintTextView.setSelectionEnd()
    }

    private fun initEvent() {
        mViewBinding.run {
            setOnclickNoRepeat(shapeViewSendView, flBiaoqingClick) {
                when (it) {
                    shapeViewSendView -> {
                        val strTextString = shapeHintTextView.textString()
                        // Empty input sends nothing and shows a bottom toast instead.
                        if (!isEmptyNull(strTextString)) {
                            // 发送评论
                            mAgreeOrUnAgreeListener?.agreeListener(
                                strTextString,
                                this@LiveDateInputTextDialog
                            )
                        } else {
                            toastShowBootom(getStringExt(R.string.qty_chat_to_chat_what))
                        }
                    }
                    flBiaoqingClick -> {
                        mAgreeOrUnAgreeListener?.unAgreeListener(this@LiveDateInputTextDialog)
                    }
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_input_text
    }

}
