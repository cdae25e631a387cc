/*
 * A centered teenage-mode popup with three clickable views. The close and update views only
 * dismiss it, while tvOpenModelView first tries to start TeenageModeActivity and then dismisses.
 * The binding is created from popupImplView before the empty initView and initData run and before
 * the clicks are wired.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogAdolescentModelBinding
import com.selverel.hbld.ui.activity.TeenageModeActivity
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 *   description :青少年模式弹框
 */
class AdolescentModelDialog(var mContext: Context) : CenterPopupView(mContext) {

    private lateinit var mBindingView: DialogAdolescentModelBinding

    override fun onCreate() {
        super.onCreate()
        mBindingView = DialogAdolescentModelBinding.bind(popupImplView)
        initView()
        initEvent()
        initData()
    }

    private fun initEvent() {
        // Views are matched by identity in the when, so a click reaches a branch only for the
        // three views listed here.
        arrayOf(mBindingView.ibClose,mBindingView.btnUpdate,mBindingView.tvOpenModelView).setOnclickNoRepeat {
            when (it) {
                mBindingView.ibClose -> {
                    dismiss()
                }
                mBindingView.btnUpdate -> {
                    dismiss()
                }
                mBindingView.tvOpenModelView->{
                    // The factory can return null. In that case no activity starts, but the dialog
                    // is still dismissed below.
                    TeenageModeActivity.startBindAlipayActivity(mContext,0)?.run {
                        mContext.startActivity(this)
                    }
                    dismiss()
                }
            }
        }
    }

    private fun initData() {
    }

    private fun initView() {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_adolescent_model
    }


    override fun getMaxWidth(): Int {
        return 0
    }



}
