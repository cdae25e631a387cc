/*
 * Declares two callbacks from a popup. One passes a non-null chat room id with an optional
 * FleetRoomInfoPageResponse. The other passes a Boolean isRefreshLoadMore flag whose meaning the
 * caller sets.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse

interface FleetRoomsListListener {
    /***
     * 车队点击进入房间
     */
    fun  mEnterRoomListener(mBaseFleetRoomsPop: BasePopupView?,mChantRoomId:String,mFleetRoomInfoPageResponse: FleetRoomInfoPageResponse?)

    /***
     * 刷新数据
     */
    fun  mFleetRoomsGetListListener(mBasePop:  BasePopupView?,isRefreshLoadMore:Boolean)
}
