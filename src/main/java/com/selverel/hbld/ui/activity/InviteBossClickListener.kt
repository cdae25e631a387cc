/*
 * Turns the invite-boss popup's callbacks into view model calls for the live room activity, and
 * observes each returned LiveData with the activity as lifecycle owner. Search results go to
 * InviteBossRefreshListener, which feeds the activity's invite dialog, and a successful invite
 * shows a toast and closes the popup.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.intereface.InviteBossToEnterRoomListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.toastShowBootom

open class InviteBossClickListener(private val livebroadcastRoomActivity: LiveBroadcastRoomActivity) :
    InviteBossToEnterRoomListener {
    /**
     * Requests one page of 20 users matching keyBoardStr. mViewModel must be a
     * LiveBroadcastRoomViewModel, or the cast throws.
     */
    override fun mInviteBossToEnterRoomRefreshListener(
        mBasePop: BasePopupView?,
        isRefreshLoadMore: Boolean,
        keyBoardStr: String?
    ) {
        (livebroadcastRoomActivity.mViewModel as LiveBroadcastRoomViewModel).userToSearch(
            isRefreshLoadMore,
            20,
            keyBoardStr
        )
            ?.observe(
                livebroadcastRoomActivity,
                InviteBossRefreshListener(livebroadcastRoomActivity, isRefreshLoadMore)
            )
    }

    override fun inviteBossJoinCdListener(
        mInviteBossToEnterRoomPopupView: BasePopupView?,
        dstUserId: String?
    ) {
        (livebroadcastRoomActivity.mViewModel as LiveBroadcastRoomViewModel).invitationUserJoinFeltRoom(
            livebroadcastRoomActivity.mChatRoomId,
            dstUserId
        )?.observe(livebroadcastRoomActivity) {
            // Runs on every emission, so each one shows the toast and dismisses the popup that was
            // passed in.
            toastShowBootom(livebroadcastRoomActivity.getString(R.string.qty_invit_success))
            mInviteBossToEnterRoomPopupView?.dismiss()
        }
    }
}
