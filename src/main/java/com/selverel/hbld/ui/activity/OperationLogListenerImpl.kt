/*
 * Implements LiveOnlineListener for the room's operation-log popup on behalf of
 * LiveBroadcastRoomActivity. A refresh asks the activity's view model for a 20-item page of the
 * room's log and observes the result, passing it to OperationLogRefreshListener together with the
 * popup and the load-more flag. A click on a user's resources goes to activity.checkUserResource.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel

class OperationLogListenerImpl(private val activity: LiveBroadcastRoomActivity):LiveOnlineListener{
    override fun liveOnlineListenerRefreshListener(mBasePop: BasePopupView?, isLoadMore: Boolean) {
        // The cast throws if the activity's view model is not a LiveBroadcastRoomViewModel.
        val chatRoomOperationLogPage = (activity.mViewModel as LiveBroadcastRoomViewModel).chatRoomOperationLogPage(
            isLoadMore,
            pageSize = 20,
            chatroomId = activity.mChatRoomId //聊天室id
        )
        // Observed with the activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed; a null result skips observing.
        chatRoomOperationLogPage?.observe(activity,OperationLogRefreshListener(mBasePop,isLoadMore))

    }

    override fun clickInviteListenerListener(
        mBasePop: BasePopupView?,
        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
        clickPostion: Int,
        mChatroomOnlinePackageItemResponse: ChatroomOnlinePackageItemResponse?,
        needShangMaiPostion: String?
    ) {

    }

    /**
     * disUserId, which may be null, is passed on unchanged.
     */
    override fun clickLookUserResource(mBasePop: BasePopupView?, disUserId: String?) {
        activity.checkUserResource(disUserId)
    }
}
