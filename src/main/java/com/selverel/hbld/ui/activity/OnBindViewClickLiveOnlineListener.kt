/*
 * Implements the online-list popup's callbacks for the live room activity. Paging reloads the
 * room's online users, invite calls inviteMic for one user with the requested position, and
 * viewing a user is left to the activity. Paging results go through
 * OnBindViewClickOnlineRefreshListener, which writes into the same popup that raised the callback.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.intereface.LiveOnlineListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull

class OnBindViewClickLiveOnlineListener(private val livebroadcastRoomActivity: LiveBroadcastRoomActivity) :
    LiveOnlineListener {
    /**
     * Observed with the activity as lifecycle owner. A null LiveData from onlineList means no
     * observer is attached.
     */
    override fun liveOnlineListenerRefreshListener(
        mBasePop: BasePopupView?,
        isLoadMore: Boolean
    ) {
        (livebroadcastRoomActivity.mViewModel as LiveBroadcastRoomViewModel).onlineList(
            isLoadMore,
            livebroadcastRoomActivity.mChatRoomId
        )
            ?.observe(livebroadcastRoomActivity, OnBindViewClickOnlineRefreshListener(mBasePop, isLoadMore))

    }

    override fun clickInviteListenerListener(
        mBasePop: BasePopupView?,
        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
        clickPostion: Int,
        mChatroomOnlinePackageItemResponse: ChatroomOnlinePackageItemResponse?,
        needShangMaiPostion: String?
    ) {
        // A null row item ends the call before any request is made.
        val mChatroomOnlinePackageItemResponse=mChatroomOnlinePackageItemResponse?:return
        (livebroadcastRoomActivity.mViewModel as LiveBroadcastRoomViewModel).inviteMic(
            livebroadcastRoomActivity.mChatRoomId.toString(),
            mChatroomOnlinePackageItemResponse.userId.toString(),
            needShangMaiPostion.isEmptyNotNull()
        )?.observe(livebroadcastRoomActivity){
            // Marking the row selected and redrawing only clickPostion updates that row without
            // reloading the list.
            mChatroomOnlinePackageItemResponse.isSelect=true
            mBaseQuickAdapter?.notifyItemChanged(clickPostion)
        }

    }

    override fun clickLookUserResource(mBasePop: BasePopupView?, disUserId: String?) {
        livebroadcastRoomActivity.checkUserResource(disUserId)

    }

}
