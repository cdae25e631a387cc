/*
 * Shows a centered popup telling the user the pet has died. The message is filled from isEx.
 * Tapping the image view calls the listener with this dialog and pedId. The dialog does not
 * dismiss itself on that tap.
 */
package com.selverel.hbld.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogSignResurrectionBinding
import com.selverel.hbld.intereface.ResurrectionPetListener
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * 宠物复活弹框
 */
@SuppressLint("ViewConstructor")
class ResurrectionPetDialog(
    val mContext: Context,
    var pedId: String?,
    var isEx: String?,
    var mResurrectionPetListener: ResurrectionPetListener?,
) : CenterPopupView(mContext) {

    private lateinit var mBinding: DialogSignResurrectionBinding

    override fun onCreate() {
        super.onCreate()
        // Binding must exist before initView and initEvent read its views.
        mBinding = DialogSignResurrectionBinding.bind(popupImplView)
        initView()
        initEvent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_resurrection
    }

    private fun initView() {
        // String.format inserts the result of isEx.isEmptyNotNull() into the placeholder of the
        // string resource, using the default locale.
        mBinding.tvFuhuoTipView.text = String.format(
            getStringExt(R.string.qty_you_pet_is_dead_to_fed_it),
            isEx.isEmptyNotNull()
        )

    }


    private fun initEvent() {
        setOnclickNoRepeat(mBinding.ivFuhuoFenView) {
            when (it) {
                mBinding.ivFuhuoFenView -> {
                    // Only the listener reacts. A null listener leaves the tap without effect and
                    // keeps the dialog open.
                    mResurrectionPetListener?.resurrectionPetListener(this, pedId)
                }
            }
        }
    }


}
