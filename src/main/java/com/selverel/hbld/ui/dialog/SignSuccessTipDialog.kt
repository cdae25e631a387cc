/*
 * Displays a centered popup with a title and a content message. Both strings pass through
 * isEmptyNotNull before being set as text, after onCreate binds the inflated popup view.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogSignSuccessTipBinding
import com.selverel.hbld.utils.isEmptyNotNull

class SignSuccessTipDialog(
    val mContext: Context,
    var titleName: String?,
    var contentInfo: String?
) : CenterPopupView(mContext) {
    private lateinit var mBinding: DialogSignSuccessTipBinding

    override fun onCreate() {
        super.onCreate()
        // This must run before initView, which reads the lateinit binding.
        mBinding = DialogSignSuccessTipBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    private fun initView() {
        mBinding.tvSignSuccessView.text = titleName.isEmptyNotNull()
        mBinding.tvFuhuoTipView.text = contentInfo.isEmptyNotNull()
    }

    private fun initEvent() {

    }

    override fun getImplLayoutId() = R.layout.dialog_sign_success_tip
}
