package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.RoomTypeBean

/**
 * A click on an item of a room or seat settings menu.
 */
interface PersonalizationListener {
    fun personalizationClickListener(mRoomTypeBean: RoomTypeBean?, mBaseQuickAdapter: BaseQuickAdapter<*, *>?, clickPostion: Int, mBasePop: BasePopupView?)
}
