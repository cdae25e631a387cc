/*
 * Declares the callbacks a gift panel dialog uses for its actions: picking users on mic seats,
 * sending a gift, a per-user send, recharging, a click, and choosing recipients for certain gifts.
 * The send callback carries the whole gift state in one call: combo, source, selected user ids,
 * tag, gift id, full-mic flag, count, the GiftPanelResponse, and the adapter with a position.
 */
package com.selverel.hbld.intereface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog

/**
 * In zengsongLiwuNeedDiaojiekou, position defaults to 0 and isLuckGiftType defaults to false, so
 * Kotlin callers may omit both. An implementing class's override is not allowed to redeclare those
 * defaults.
 */
interface LiveGifePanelAssemblePanelListener {
    /***
     * 选择麦位上的人
     */
    fun  maiWeiPeopleSelectListener(shapeLineSelectSongliYonghuLayout: View?, mBasePopupView: BasePopupView?, mMaiUserList: ArrayList<ChatroomMicInfoResponse>?)

    /***
     * 赠送礼物才能点的介入吧
     */
    fun zengsongLiwuNeedDiaojiekou(mBasePopupView: BasePopupView?, combo: Int, giftSourceEnum: String, selectUserId: ArrayList<Int>?, tag: String, giftId: String?,
                                   fullMic: Boolean, count: Int, mGiftPanelResponse: GiftPanelResponse?, adapter: BaseQuickAdapter<*, *>?, position: Int=0
                                   , isLuckGiftType:Boolean=false)

    /**
     * Unlike the other five methods, this one takes the concrete LiveGifyPanelAssemblePanelDialog
     * rather than a BasePopupView, plus a nullable user id and name.
     */
    fun  bbGiftyjZsListener(mBasePopupView: LiveGifyPanelAssemblePanelDialog?, dsUId: String?, dsUName: String?)


    /**
     * 充值
     */
    fun  goToChongzhiRec(mBasePopupView: BasePopupView?)

    fun  isClickBbListener(mBasePopupView: BasePopupView?)

    /***
     * 部分礼物的指定人
     * @param needSelectNumberList
     */
    fun  pleaseSelectYouNumberListener(mBasePopupView: BasePopupView?, needSelectNumberList: List<String>?, mView: View?)
}
