/*
 * Bottom popup with the same flow as FeedPetPlayDetailDialog but the battle details layout. It
 * binds the layout in onCreate, fills one text view from playDetail, then wires the close icon;
 * binding must happen first because both later steps read mViewBinding.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogFeedPetsPlayBattleDetailsBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * 宠物对战详情
 */
class FeedPetPlayPetBattleDetailDialog(
    val mContext: Context,
    var playDetail: String?,
) : BottomPopupView(mContext) {

    private lateinit var mViewBinding: DialogFeedPetsPlayBattleDetailsBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogFeedPetsPlayBattleDetailsBinding.bind(popupImplView)
        initView()
        initListener()
    }


    private fun initView() {
        // playDetail may be null and passes through isEmptyNotNull before being shown.
        mViewBinding.tvPlayDetailView.text = playDetail.isEmptyNotNull()
    }


    /**
     * 事件
     */
    private fun initListener() {
        setOnclickNoRepeat(mViewBinding.ivCloseDialogView) {
            // Dismisses only when the clicked view is the close icon.
            if (it == mViewBinding.ivCloseDialogView) {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_feed_pets_play_battle_details
    }
}
