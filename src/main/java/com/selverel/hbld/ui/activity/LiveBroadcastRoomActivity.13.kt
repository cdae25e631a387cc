package com.selverel.hbld.ui.activity

import com.drake.interval.Interval
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.DataChangeRoomPushPullEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.GiftModelEntity
import com.selverel.hbld.data.response.GiftSendCoverEntity
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isHaveTexiaoPlay
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.userUID
import com.selverel.hbld.utils.toDateString
import com.socks.library.KLog
import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {
    //上麦的队列
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null
    var mChatRoomId: String? = null
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    private var mGiftSendCoverEntity: GiftSendCoverEntity?=null//要做的动画对象
    private var mGiftModelEntityList :ArrayList<GiftModelEntity>?=null//当前跑的车的集合
    private var mTexiaoDuilie :ArrayList<RoomSendGiftFinishBeanEntity>?= null//礼物动画队列
    private var isCarIsCanPalying = true//判断这个车是否可以进来
    private var isGiftCanPalying = true//礼物播放是否结束

    private var shenhaoInterval: Interval?=null
    /**
     * Called each time one animation of the current gift ends.
     */
    private fun finishedAnimal() {//动画结束，
        if(mGiftSendCoverEntity?.isFinishComple!=null){
            mGiftSendCoverEntity?.let {
                // isFinishComple counts finished animations for the current gift.
                it.isFinishComple= mGiftSendCoverEntity!!.isFinishComple!!+1
            }
            if(!mGiftSendCoverEntity?.receives.isNullOrEmpty()){
                // The gift is done only once one animation per receiver has finished. Only then is
                // the queue head removed and the next gift started.
                if(mGiftSendCoverEntity?.isFinishComple!!>=mGiftSendCoverEntity?.receives!!.size){
                    isGiftCanPalying=true
                    KLog.e("LGS动画","===完成===="+mGiftSendCoverEntity?.isFinishComple)
                    if(!mTexiaoDuilie.isNullOrEmpty()){
                        mTexiaoDuilie?.removeAt(0)
                    }
                    isHavePermissionAndToDownResource()
                }else{
                    KLog.e("LGS动画","===没有完成===="+mGiftSendCoverEntity?.isFinishComple)
                }
            }
        }else{
            //没有动画直接往下走
            isGiftCanPalying=true
            if(!mTexiaoDuilie.isNullOrEmpty()){
                mTexiaoDuilie?.removeAt(0)
            }
            isHavePermissionAndToDownResource()
        }
    }






     fun zuojiaDownResource() {
         // When effects are off, pending cars are discarded rather than kept for later.
         if(!isHaveTexiaoPlay){//如果没有了，直接清理集合
             mGiftModelEntityList?.clear()
             return
         }
        if(!isCarIsCanPalying){//这个车的地址还没好，就不进来
            return
        }
        if (!mGiftModelEntityList.isNullOrEmpty()) {
             // This flag acts as a lock: only one car animation is decoded at a time, and it is
             // released in every outcome below.
             isCarIsCanPalying=false
             val entity = mGiftModelEntityList!![0]
             // An entry without an animation URL is dropped, and the next one is tried right away.
             if (isEmptyNull(entity.appAnimationUrl)) {
                 //没有动画地址的直接跳过
                 if(!mGiftModelEntityList.isNullOrEmpty()){
                     mGiftModelEntityList?.removeAt(0)
                 }
                 isCarIsCanPalying=true
                 zuojiaDownResource()
                 return
             }
             try {
                 SVGAParser.shareParser().decodeFromURL(
                     URL(
                         entity.appAnimationUrl
                     ),object : SVGAParser.ParseCompletion {
                         // The head entry is removed once its animation starts, and the method
                         // calls itself to move to the next car. The queue drains one entry per
                         // decode.
                         override fun onComplete(videoItem: SVGAVideoEntity) {
                             mBind.zuojiaplayerView.setVideoItem(videoItem)
                             mBind.zuojiaplayerView.startAnimation()
                             if(!mGiftModelEntityList.isNullOrEmpty()){
                                 mGiftModelEntityList?.removeAt(0)
                             }
                             isCarIsCanPalying=true
                             zuojiaDownResource()
                         }

                         override fun onError() {
                             if(!mGiftModelEntityList.isNullOrEmpty()){
                                 mGiftModelEntityList?.removeAt(0)
                             }
                             isCarIsCanPalying=true
                             zuojiaDownResource()
                             mBind.zuojiaplayerView.stopAnimation()
                         }

                     }
                 )
             } catch (e: Exception) {
                 if(!mGiftModelEntityList.isNullOrEmpty()){
                     mGiftModelEntityList?.removeAt(0)
                 }
                 isCarIsCanPalying=true
                 zuojiaDownResource()
                 mBind.zuojiaplayerView.stopAnimation()
             }

        }

    }

    /**
     * 发送一句话到聊天室
     */
    fun publicScarnSeedMessageToChat(chatroomPermissionsInfo: UserInfoBean?) {
        val showNormalDialogAlert = XpopDialogUtils.liveDateInputTextDialog(this,
            object : AgreeOrUnAgreeListener {
                override fun agreeListener(
                    mTextStr: String,
                    mBasePopupView: BasePopupView,
                ) {//确认到聊天室
                    val mShareEntityResultCheckPublicScreen =
                        mViewModel.checkPublicScreen(
                            mChatRoomId,
                            mTextStr,
                            userUID
                        )
                            // On a successful check, the dialog closes, the target user is cached,
                            // and the chat is flagged to scroll to the bottom.
                            mShareEntityResultCheckPublicScreen?.observe(this@LiveBroadcastRoomActivity) {
                                mBasePopupView.dismiss()
                                mViewModel.mCacheData?.chatroomPermissionsInfoList =chatroomPermissionsInfo
                                mViewModel.mCacheData?.isForcedBottom = true
                            }
                }

                override fun unAgreeListener(mBasePopupView: BasePopupView) {
                    emonClickShowDialog(mBasePopupView)
                    hideOffKeyboard()

                }

            },chatroomPermissionsInfo?.nickname
        )
        showNormalDialogAlert?.show()

    }




    /**
     * 将上麦的集合推给担心的处理
     */
    fun pushPullFlowMicrophone(mChatroomMicInfoResponseList: ArrayList<ChatroomMicInfoResponse>?, isLoadAgain:Boolean) {
        mBind.ivJinyanIconView.inVisible()
        mBind.shenhaoShenHaoRankLayout.inVisible()
        // Any running countdown is stopped first, so a new mic list with no boss countdown leaves
        // the layout hidden and no ticker running.
        shenhaoInterval?.cancel()//每次更新麦序，那就重新计算时间，同时如果是null也停止了
        wheatPositionInformationList= mChatroomMicInfoResponseList
        mChatroomMicInfoResponseList?.let {ii->
            if(ii.isNotEmpty()){
                if(isEmptyNotNull(mmEnterChatroomInfoResponse?.roomType)=="CP_ROOM"){
                    isCpRoomStyle(true)
                    updateCpOffice()


                }else{
                    isCpRoomStyle(false)
                    // All ten mic slots, 9 down to 0, are redrawn on every update for non-CP
                    // rooms.
                    fenbieshezhiMaiMic(9,true,false)
                    fenbieshezhiMaiMic(8,true,false)
                    fenbieshezhiMaiMic(7,true,false)
                    fenbieshezhiMaiMic(6,true,false)
                    fenbieshezhiMaiMic(5,true,false)
                    fenbieshezhiMaiMic(4,true,false)
                    fenbieshezhiMaiMic(3,true,false)
                    fenbieshezhiMaiMic(2,true,false)
                    fenbieshezhiMaiMic(1,true,false)
                    fenbieshezhiMaiMic(0,true,false)
                    setMultVideoState()
                    // Index 9 is read as the boss mic, the only one with a countdown. It needs at
                    // least ten entries.
                    if(ii.isNotEmpty()&&ii.size >9){
                        val mChatroomMicInfoResponse = ii[9]
                        mChatroomMicInfoResponse?.let {
                            if(it.finalEndTimeDown <= 0){
                                if(it.bossMicSessionCountdown>0){
                                    // finalEndTimeDown stores the boss mic's end as an absolute
                                    // time in epoch seconds, so a later refresh can recover the
                                    // remaining time. For example, a countdown of 120 received at
                                    // second 1000 stores 1120.
                                    it.finalEndTimeDown=System.currentTimeMillis()/1000+it.bossMicSessionCountdown
                                    mBind.shenhaoShenHaoRankLayout.visible()
                                    shenhaoRankTimeDown(it.bossMicSessionCountdown)
                                }
                            }else{
                                // Remaining seconds come from the stored end time. For example, an
                                // end of 1120 checked at second 1030 leaves 90. Zero or less means
                                // the session is over, and the rank layout stays hidden.
                                val time=(it.finalEndTimeDown -System.currentTimeMillis()/1000)
                               if(time>0){
                                   it.bossMicSessionCountdown=time
                                   mBind.shenhaoShenHaoRankLayout.visible()
                                   shenhaoRankTimeDown(it.bossMicSessionCountdown)
                               }
                            }


                        }
                    }
                }




                // Reloads skip the broadcast, so listeners only get a push when the mic list
                // changes.
                if(!isLoadAgain){
                    try {
                        var mDataChangeRoomPushPullEntity=DataChangeRoomPushPullEntity()
                        mDataChangeRoomPushPullEntity.setmChatRoomNumber(mChatRoomId)
                        // The list is serialised and parsed back so the posted event carries new
                        // objects rather than the ones held in wheatPositionInformationList.
                        // BIG_DECIMAL only governs numbers parsed into Object-typed fields.
                        val jsonString = gson.toJson(mChatroomMicInfoResponseList)
                        mDataChangeRoomPushPullEntity.setmChatroomMicInfoResponse(
                            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                .create().fromJson(jsonString, object : TypeToken<ArrayList<ChatroomMicInfoResponse>>(){}.type))
                        LiveEventBus.get("data_change_room_push_pull", DataChangeRoomPushPullEntity::class.java)
                            .post(mDataChangeRoomPushPullEntity)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

            }
        }
    }

    private fun shenhaoRankTimeDown(bossMicSessionCountdownTime:Long) {
        if(shenhaoInterval==null){
            try {
                // The value is in seconds and is shown as mm:ss. For example, 125 seconds shows
                // "02:05".
                mBind.tvTimeDownView.text= toDateString(bossMicSessionCountdownTime * 1000, "mm:ss")
            }catch (e:Exception){
                e.printStackTrace()
            }
            // The ticker counts down from the given seconds to 0 once per second and is tied to
            // this activity's lifecycle. When it finishes, the rank layout is hidden.
            shenhaoInterval= Interval(0, 1, TimeUnit.SECONDS,bossMicSessionCountdownTime).life(this)
                .subscribe {
                    try {
                        mBind.tvTimeDownView.text=toDateString(it * 1000, "mm:ss")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                .finish {
                    mBind.shenhaoShenHaoRankLayout.inVisible()
                }
            shenhaoInterval!!.start()
        }else{
           // An existing ticker is reused: its count is reset to the new remaining seconds and it
           // is restarted.
           shenhaoInterval?.count=bossMicSessionCountdownTime
            shenhaoInterval?.start()
        }
    }

}
