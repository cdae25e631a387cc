/*
 * A centered popup that shows a caller-supplied title and message and closes when tvKnowView is
 * clicked. onCreate binds the layout named by getImplLayoutId, fills the texts, then wires the
 * click.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogAccountResurmSuccessBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

class AccountResurmSuccessDialog(
    val mContext: Context,
    var titleName: String?,
    var titleContent: String?
) :
    CenterPopupView(mContext) {

    private lateinit var mViewBinding: DialogAccountResurmSuccessBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must be assigned first, because initView and initEvent read this lateinit
        // field and would throw if it were unset.
        mViewBinding = DialogAccountResurmSuccessBinding.bind(popupImplView)
        initView()
        initEvent()
    }


    private fun initView() {
        // Both texts go through isEmptyNotNull, so null constructor values are passed on here
        // rather than set directly.
        mViewBinding.tvTitleName.text = titleName.isEmptyNotNull()
        mViewBinding.tvContent.text = titleContent.isEmptyNotNull()
    }


    private fun initEvent() {
        arrayOf(
            mViewBinding.tvKnowView
        ).setOnclickNoRepeat {
            when (it) {
                mViewBinding.tvKnowView -> {
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_resurm_success
    }

}
