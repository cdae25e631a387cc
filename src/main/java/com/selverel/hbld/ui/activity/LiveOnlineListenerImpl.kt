/*
 * Answers the online-user dialog's callbacks for one chat room by sending them to the live room
 * activity and its view model. Refresh and invite requests cast mViewModel to
 * LiveBroadcastRoomViewModel and observe the returned LiveData with the activity as lifecycle
 * owner. Profile lookups go straight to the activity.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull

/** 在线列表对话框回调实现：刷新列表 / 邀请上麦 / 查看用户资源。 */
class LiveOnlineListenerImpl(
    private val activity: LiveBroadcastRoomActivity,
    private val chatRoomId: String,
) : LiveOnlineListener {
    /**
     * Page results go to OnlineListRefreshHandler together with the same popup and load-more flag.
     * If onlineList returns null, the ?. call skips observing.
     */
    override fun liveOnlineListenerRefreshListener(
        mBasePop: BasePopupView?,
        isLoadMore: Boolean,
    ) {
        (activity.mViewModel as LiveBroadcastRoomViewModel).onlineList(isLoadMore, chatRoomId)
            ?.observe(activity, OnlineListRefreshHandler(mBasePop, isLoadMore))
    }

    override fun clickInviteListenerListener(
        mBasePop: BasePopupView?,
        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
        clickPostion: Int,
        mChatroomOnlinePackageItemResponse: ChatroomOnlinePackageItemResponse?,
        needShangMaiPostion: String?,
    ) {
        // Without an item there is no user id to invite, so the call ends early and the row is not
        // touched.
        val item = mChatroomOnlinePackageItemResponse ?: return
        (activity.mViewModel as LiveBroadcastRoomViewModel).inviteMic(
            chatRoomId.toString(),
            item.userId.toString(),
            isEmptyNotNull(needShangMaiPostion),
        )?.observe(activity) {
            // When a result arrives, the item is marked selected and only its row is redrawn. The
            // result value itself is not read.
            item.isSelect = true
            mBaseQuickAdapter?.notifyItemChanged(clickPostion)
        }
    }

    override fun clickLookUserResource(
        mBasePop: BasePopupView?,
        disUserId: String?,
    ) {
        activity.checkUserResource(disUserId)
    }
}
