package com.selverel.hbld.ui.activity

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.LiveEventBusPlayMaiquanPostionEntity
import com.selverel.hbld.data.response.NoticeTagetMubiaoPlayBean
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.ZgeGetValueBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.getPanduanshifouxiangdeng
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.isSuperManager
import java.net.URL

// Live room screen: microphone aperture animations, gift panel and the live event bus observers.
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    private var mMusicPlayListDialog: MusicPlayListDialog? = null
    var mChatRoomId: String? = ""
    private var superManger: Boolean = false
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    /**
     * CP seats 0..4 drive the views One, Three, Four, Five, Two in that order. A seat already
     * animating returns early so its aperture is not restarted; any other position skips that
     * check and later resolves to no view.
     */
    private fun playCpMaiQuanByPostion(playPostion: Int) {
        try {
            when (playPostion) {
                0 -> {
                    if (mBind.imageQuanOneCp.isAnimating) {
                        return
                    }
                }
                1 -> {
                    if (mBind.imageQuanThreeCp.isAnimating) {
                        return
                    }
                }
                2 -> {
                    if (mBind.imageQuanFourCp.isAnimating) {
                        return
                    }
                }
                3 -> {
                    if (mBind.imageQuanFiveCp.isAnimating) {
                        return
                    }
                }
                4 -> {
                    if (mBind.imageQuanTwoCp.isAnimating) {
                        return
                    }
                }
            }
            val chatroomMicInfoResponse = getMicInfoByPostion(playPostion)
            if (chatroomMicInfoResponse != null) {
                val micApertureInfo = chatroomMicInfoResponse.micApertureInfo
                val parser = SVGAParser.shareParser()
                // An empty or null aperture url falls back to the default asset. A malformed url
                // throws here and is only printed by the outer catch.
                parser.decodeFromURL(URL(isEmptyNotNullDef(micApertureInfo?.url,
                    "https://assets.example/chat/app-resource/default_mic_a.svga")),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // CP seats map to the aperture views in this order
                            val imageView = when (playPostion) {
                                0 -> mBind.imageQuanOneCp
                                1 -> mBind.imageQuanThreeCp
                                2 -> mBind.imageQuanFourCp
                                3 -> mBind.imageQuanFiveCp
                                4 -> mBind.imageQuanTwoCp
                                else -> null
                            }
                            imageView?.setVideoItem(videoItem)
                            imageView?.startAnimation()
                        }

                        // A failed decode leaves the aperture view as it was.
                        override fun onError() {
                        }
                    })
            } else {
                // No mic info for the seat means nobody holds it, so its aperture is stopped.
                when (playPostion) {
                    0 -> {
                        mBind.imageQuanOneCp.stopAnimation()
                    }
                    1 -> {
                        mBind.imageQuanThreeCp.stopAnimation()
                    }
                    2 -> {
                        mBind.imageQuanFourCp.stopAnimation()
                    }
                    3 -> {
                        mBind.imageQuanFiveCp.stopAnimation()
                    }
                    4 -> {
                        mBind.imageQuanTwoCp.stopAnimation()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

      fun toZengsongGift(whereFrom: Int, disUseId: String? =null, disUserName: String?=null, mPersionDetailDialog: BasePopupView? =null) {
          var mGiftPanelAssemblePanel: GiftPanelAssemblePanel? = null
          try {
              // A cached panel that fails to parse is swallowed and treated as absent, which
              // forces a fetch below.
              val mmStr = getMmkv().getString("giftPanels", "");
              if (!isEmptyNull(mmStr)) {
                  mGiftPanelAssemblePanel = getGson().fromJson(
                      mmStr,
                      GiftPanelAssemblePanel::class.java
                  )
              }
          }catch (e:Exception){

          }
         // The fetched panel and the coin balance are cached together. A null result clears both
         // keys, so the next call fetches again.
         if(mGiftPanelAssemblePanel==null){
             this.mViewModel.giftPanels()?.observe(this as LifecycleOwner) {
                 try {
                     if (it != null) {
                         getMmkv().putString(
                             "giftPanels", getGson().toJson(it)
                         );
                         getMmkv().putString(
                             "gold_coin_balance", isReplaceOnlyNumber(it.remainingGoldCoin.toString())
                         );
                     } else {
                         getMmkv().remove("giftPanels")
                         getMmkv().remove("gold_coin_balance")
                     }
                     showGiftPanl(it, whereFrom, disUseId, disUserName, mPersionDetailDialog)
                 }catch (e:Exception){
                     e.printStackTrace()
                 }
             }
         }else{
             showGiftPanl(mGiftPanelAssemblePanel, whereFrom, disUseId, disUserName, mPersionDetailDialog)
         }

    }

    fun checkUserResource(disUserId: String?) {
        // An empty or null id does nothing.
        if (isEmptyNull(disUserId)) {
            return
        }
        // When getBelongCurrenByUserId is true the details screen opens; otherwise the in-room
        // card is shown without the down menu.
        if (getBelongCurrenByUserId(disUserId)) {
            val intent = PersonalDetailsActivity.startPersonalDetailsActivity(this,isReplaceOnlyNumber(disUserId))
            intent?.apply {
                startActivity(this)
            }
        } else {
            checkPerSonResource(isReplaceOnlyNumber(disUserId), mChatRoomId, mmEnterChatroomInfoResponse?.roomType,
                showDownMenu = false)
        }
    }
    override fun onRequestSuccess() {
        val mThis = this;
        // Normal rooms map seats 0..9 to imageQuan through imageQuanNine; values outside that
        // range are ignored. CP rooms use the separate CP views and are skipped.
        LiveEventBus.get("outMic_CONSTANT", Int::class.java).observe(this, Observer {
            if(isEmptyNotNull(mmEnterChatroomInfoResponse?.roomType)=="CP_ROOM") {
               //CP 房不处理
            }else {
                when (it) {
                    0 -> {
                        mBind.imageQuan.stopAnimation()
                    }
                    1 -> {
                        mBind.imageQuanOne.stopAnimation()
                    }
                    2 -> {
                        mBind.imageQuanTwo.stopAnimation()
                    }
                    3 -> {
                        mBind.imageQuanThree.stopAnimation()
                    }
                    4 -> {
                        mBind.imageQuanFour.stopAnimation()
                    }
                    5 -> {
                        mBind.imageQuanFive.stopAnimation()
                    }
                    6 -> {
                        mBind.imageQuanSix.stopAnimation()
                    }
                    7 -> {
                        mBind.imageQuanSeven.stopAnimation()
                    }
                    8 -> {
                        mBind.imageQuanEight.stopAnimation()
                    }
                    9 -> {
                        mBind.imageQuanNine.stopAnimation()
                    }
                }
            }
        })
        // Any value closes the room, including false.
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).observe(this, Observer { _ ->
            mThis.finish();
        })

        LiveEventBus.get("tencent_im_message_event_constant",BasePushMesageEntity::class.java).observe(this, Observer{
            mThis.handlerMessage(mBasePushMesageEntity = it)
        })

        // The event value is ignored; the flag is re-read from isSuperManager and written both to
        // the room response and to the local field so they agree.
        LiveEventBus.get("updatesSUperManageState_constant",Boolean::class.java).observe(this, Observer{
            if(isSuperManager()==1){
                mmEnterChatroomInfoResponse?.isuperManager = true
                superManger = true
            }else{
                mmEnterChatroomInfoResponse?.isuperManager = false
                superManger = false
            }
        })

        LiveEventBus.get("zgotumaiwei_info_constant",Boolean::class.java).observe(this, Observer {
            // Each event refetches the mic list for the current room and passes it to the list
            // observer.
            this.mViewModel.listMic(mChatRoomId)
                ?.observe(this@LiveBroadcastRoomActivity as LifecycleOwner) {
                    LiveBroadcastRoomActivityListMicObserver(mThis, it)
                }
        })

        LiveEventBus.get("playMaiQuanByPostion",LiveEventBusPlayMaiquanPostionEntity::class.java).observe(this, Observer {


            // Events for other rooms are ignored. The seat is looked up from the current user's
            // id.
            if(it!=null&& getPanduanshifouxiangdeng(it.chatRoomId,mChatRoomId)) {
                val postion = getMicPostionByUseId(getUserUID());
                // A result of 1 uses the CP seat mapping; 0 and -1 both fall through to the normal
                // one.
                if(getCurrentCpOffice()==1){
                   //cp
                    playCpMaiQuanByPostion(postion)
                }else {
                    playMaiQuanByPostion(postion)
                }
            }
        })

        LiveEventBus.get("playTagrtMaiWeiPlay_constant",NoticeTagetMubiaoPlayBean::class.java).observe(this, Observer {
            if(it!=null&& getPanduanshifouxiangdeng(it.getmChatRoomNumber(),mChatRoomId)) {


                // The seat is looked up by stream id rather than by user id.
                val postion = getMicPostionByUseId(it.streamId, "roomStream");

                if(getCurrentCpOffice()==1){
                    //cp
                    playCpMaiQuanByPostion(postion)
                }else {
                    playMaiQuanByPostion(postion)
                }
            }
        })

        LiveEventBus.get("playNextMusic_constant",PlayMusicNextBean::class.java).observe(this, Observer {
            if(it!=null&& getPanduanshifouxiangdeng(it.chatRoomNumber,mChatRoomId)) {
                // Only the dialog already held here is told; a dialog that was never created gets
                // nothing.
                mMusicPlayListDialog?.musicPlayWillBeNextMusic(it.isNeedStop, it.currentPlayPostion);
            }
        })

        LiveEventBus.get("getValue_show_dialog_constant",ZgeGetValueBean::class.java).observe(this, Observer {
            if(it==null){
                return@Observer
            }
            if(!getPanduanshifouxiangdeng(it.getmChatRoomId(),mChatRoomId)){
                return@Observer
            }
            XpopDialogUtils.liveGetMusicVoiceSettingDilaog(mThis,mChatRoomId, it.playVolume, it.publishVolume)?.show();
        })

        LiveEventBus.get("Notice_room_have_no_read_message",Long::class.java).observe(this, Observer{
            // The Long count is narrowed to Int, so values beyond Int range wrap.
            isNeedShowUnRead(it.toInt())
        })

        LiveEventBus.get("notice_re_cd_data_constant").observe(this, Observer {
            loadUpdateCdData();
        })

    }

    /**
     * Returns -1 for an empty or null room type, 1 for CP_ROOM and 0 for any other type.
     */
    private fun getCurrentCpOffice(): Int {
         if(isEmptyNull(mmEnterChatroomInfoResponse?.roomType)){
             return -1;
         }else{
             if((mmEnterChatroomInfoResponse?.roomType?:"")=="CP_ROOM"){
                 return 1;
             }else{
                 return 0;
             }
         }
    }


    fun choseFile() {
        val intentOpenDocTree = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        // The chosen tree arrives in onActivityResult under request code 889988.
        startActivityForResult(intentOpenDocTree, 889988)
    }
}
