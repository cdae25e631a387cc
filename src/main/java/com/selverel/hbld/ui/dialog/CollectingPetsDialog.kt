/*
 * Shows a centered dialog with one button for collecting a pet. onCreate binds the layout and then
 * wires the button. A tap passes the dialog to mCollectingPetListener.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogCollectingPetsBinding
import com.selverel.hbld.intereface.CollectingPetListener

import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * @Description  领取宠物弹窗
 */
class CollectingPetsDialog(
    val mContext: Context,
    //确认
    var positiveAction: () -> Unit = {},
    var mCollectingPetListener : CollectingPetListener?
) : CenterPopupView(mContext) {


    //视图绑定
    private lateinit var mViewBinding: DialogCollectingPetsBinding

    override fun onCreate() {
        super.onCreate()
        //视图绑定
        mViewBinding = DialogCollectingPetsBinding.bind(popupImplView)
        // initView has no body, so binding and the click handler are all the setup that takes
        // effect.
        initView()
        initEvent()
    }


    //初始化事件
    private fun initEvent() {
        setOnclickNoRepeat(mViewBinding.tvGetCollectlingPetsView) {
            when (it) {
                mViewBinding.tvGetCollectlingPetsView -> {
                    // The dialog is passed to the listener, which is responsible for dismissing
                    // it. If the listener is null, the tap has no effect.
                    mCollectingPetListener?.getCollectingPetListener(this)
                }
            }
        }
    }
    //初始化视图
    private fun initView() {
    }



    //布局id
    override fun getImplLayoutId(): Int = R.layout.dialog_collecting_pets
}
