/*
 * Handles confirm and cancel on an input popup that comes before sending a gift. Every gift-send
 * parameter is captured in the constructor. On confirm with accepted input, they go to the
 * activity's toSendGift together with the input text, and then the input popup closes. Cancel only
 * closes the popup.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.socks.library.KLog
import me.hgj.mvvmhelper.ext.getStringExt

class ZengsongLiwuListener : AgreeOrUnAgreeListener {
    private  var isLuckGiftType = false
    private var combo = 0
    private var giftSourceEnum = ""
    private var selectUserId: java.util.ArrayList<Int> = arrayListOf()
    private var tag = ""
    private var fullMic = false
    private var count = 0
    private var giftPanelResponse: GiftPanelResponse ? = null
    /**
     * This is the only public field, so it can be read or replaced after construction.
     */
    var adapter: BaseQuickAdapter<*, *>? = null
    private var position = 0
    private var giftId: String? = ""
    private var activity: LiveBroadcastRoomActivity?  = null
    private var popupView: BasePopupView? = null
    constructor( isLuckGiftType:Boolean,  activity: LiveBroadcastRoomActivity?,  popupView: BasePopupView?,combo:Int,  giftSourceEnum:String,selectUserId: java.util.ArrayList<Int>,  tag:String,  giftId:String?,fullMic:Boolean,count:Int, giftPanelResponse: GiftPanelResponse?, adapter: BaseQuickAdapter<*, *>?,
    position:Int){
        this.activity = activity
        this.giftId = giftId
        this.tag = tag
        this.count = count
        this.combo = combo
        this.giftPanelResponse = giftPanelResponse
        this.adapter = adapter
        this.position = position
        this.popupView = popupView
        this.giftSourceEnum = giftSourceEnum
        this.selectUserId = selectUserId
        this.fullMic = fullMic
        this.isLuckGiftType = isLuckGiftType
    }

    override fun agreeListener( chickenName:String?, nmerPop: BasePopupView?) {
        // When isEmptyNull flags the input, a toast with R.string.qty_input_gm appears and the
        // method returns early. Nothing is sent and the popup stays open for another try.
        if(chickenName.isEmptyNull()){
            getStringExt(R.string.qty_input_gm).toastShowBootom()
            return
        }
        KLog.e("LGS===","背包礼物~~1111"+isLuckGiftType)
        activity?.toSendGift(
            popupView,
            combo,
            giftSourceEnum,
            selectUserId,
            tag,
            giftId,
            fullMic,
            count,
            giftPanelResponse,
            adapter,
            position,chickenName,isLuckGiftType)
          // The popup is dismissed after the send request. If activity is null, nothing is sent,
          // but the popup still closes.
          nmerPop?.dismiss()

    }

    override fun unAgreeListener(nmerPop: BasePopupView?) {

        nmerPop?.dismiss()
    }

}
