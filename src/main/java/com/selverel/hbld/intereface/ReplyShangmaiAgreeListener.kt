/*
 * Callbacks from the seat-request popup: one reloads the list with the isLoadMore flag, the other
 * reports the clicked request with its adapter and position.
 */
package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse

/**
 * The seat-request list: reload it, and answer a request.
 */
interface ReplyShangmaiAgreeListener {
    fun liveOnlineListenerRefreshListener(mBasePop: BasePopupView?, isLoadMore: Boolean)

    fun clickInviteListenerListener(mBasePop: BasePopupView?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mChatroomOnlinePackageItemResponse: ChatroomMicWaitListResponse?)
}
