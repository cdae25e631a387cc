/*
 * Backs the mic request dialog: pages the waiting list into it and accepts a chosen user's
 * request, both through LiveBroadcastRoomViewModel with results observed on the activity.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.intereface.ReplyShangmaiAgreeListener
import com.selverel.hbld.ui.dialog.ReplyShangmaiAgreeDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import me.hgj.mvvmhelper.ext.gone

/**应答上麦 */
class LiveBroadcastRoomReplyShangmaiListener(private val activity: LiveBroadcastRoomActivity) : ReplyShangmaiAgreeListener {

    /**
     * Loads 20 entries; isLoadMore goes to both the request and the dialog, so the dialog can tell
     * a next page from a fresh list.
     */
    override fun liveOnlineListenerRefreshListener(mBasePop: BasePopupView?, isLoadMore: Boolean) {
        (activity.mViewModel as LiveBroadcastRoomViewModel).applyMicWaitList(isLoadMore,20,activity.mChatRoomId)?.observe(activity) {
            (mBasePop as ReplyShangmaiAgreeDialog?)?.setNextPagerList(isLoadMore,it.content)
        }
    }

    override fun clickInviteListenerListener(mBasePop: BasePopupView?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mChatroomOnlinePackageItemResponse: ChatroomMicWaitListResponse?) {
        // A null entry is ignored; otherwise the request is answered true for that user, and on
        // response shapeApplyCountView is hidden and the dialog closed.
        mChatroomOnlinePackageItemResponse?:return
        (activity.mViewModel as LiveBroadcastRoomViewModel).ackApplyForMic("${activity.mChatRoomId}","${mChatroomOnlinePackageItemResponse.userId}",true)?.observe(activity) {
                activity.mBind.shapeApplyCountView.gone()
                mBasePop?.dismiss()
            }
    }
}
