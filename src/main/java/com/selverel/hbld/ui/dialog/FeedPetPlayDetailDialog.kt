/*
 * Bottom popup that shows the playDetail text in a single view and closes when its close icon is
 * tapped. onCreate binds the layout before initView and initListener, since both read
 * mViewBinding.
 */
package com.selverel.hbld.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selverel.hbld.R
import com.selverel.hbld.databinding.DialogFeedPetsPlayDetailsBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * 宠物玩耍详情
 */
class FeedPetPlayDetailDialog(
    val mContext: Context,
    var playDetail: String?,
) : BottomPopupView(mContext) {

    private lateinit var mViewBinding: DialogFeedPetsPlayDetailsBinding

    override fun onCreate() {
        super.onCreate()
        mViewBinding = DialogFeedPetsPlayDetailsBinding.bind(popupImplView)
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
        return R.layout.dialog_feed_pets_play_details
    }
}
