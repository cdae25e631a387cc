/*
 * Declares three callbacks from a popup: entering a room by a non-null chat id with an optional
 * nickname, opening a user by a non-null id, and reloading with a Boolean flag.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

/**
 * mFleetRoomsGetListListener has exactly the same signature as in FleetRoomsListListener, so a
 * class implementing both interfaces shares one body for it. mEnterRoomListener differs in its
 * parameters, so it would be overloaded instead.
 */
interface GetNewUserListListener {
    /***
     * 新用户进房间的频道号
     * @param chatID
     */
    fun  mEnterRoomListener(mBaseFleetRoomsPop: BasePopupView?,chatID:String,userNickName:String?)

    /***
     * 查看用户详情
     * @param disUid
     */
    fun  mCheckUserDatailListener(mBaseFleetRoomsPop: BasePopupView?,disUid:String)


    /***
     * 刷新数据
     */
    fun  mFleetRoomsGetListListener(mBasePop:  BasePopupView?,isRefreshLoadMore:Boolean)
}
