/*
 * Declares two callbacks from a popup. One reloads with a Boolean flag and optional typed text.
 * The other passes a nullable dstUserId for the invite.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface InviteBossToEnterRoomListener {
    fun mInviteBossToEnterRoomRefreshListener(mBasePop:  BasePopupView?,isRefreshLoadMore:Boolean,keyBoardStr:String?)

    /***
     * 邀请男嘉宾到房间
     */
    fun  inviteBossJoinCdListener(mInviteBossToEnterRoomPopupView:  BasePopupView?,dstUserId:String?)
}
