/*
 * Takes the image URL picked in an expression popup, saves it through the activity's view model,
 * and once a result arrives shows a success toast and dismisses the popup.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.intereface.AddExpressionListener
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom

/**
 * 公屏添加表情的回调
 */
class PublicScarnExpressionListener(private val activity: LiveBroadcastRoomActivity) : AddExpressionListener {

    override fun addExpressionListener(mBaseExpreessionPop: BasePopupView?, mNeedSaveImageUrl: String?) {
        // The !! on the next line depends on this guard rejecting a null URL.
        if (mNeedSaveImageUrl.isEmptyNull()) return

        val mData = activity.mViewModel.saveEmoji(mNeedSaveImageUrl!!)
        // When saveEmoji returns null nothing is observed, so no toast appears and the popup stays
        // open; the observer uses the activity as its lifecycle owner.
        mData?.observe(activity) {
            // 提示成功
            toastShowBootom(activity.getString(R.string.qty_add_expression_success))
            // 收起弹窗
            mBaseExpreessionPop?.dismiss()
        }
    }
}
