package com.selverel.hbld.ui.activity

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.drake.interval.Interval
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceCachError
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible
import java.util.concurrent.TimeUnit

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {
   //泡岛消息中，系统消息列表
   var mExtraRunWayMetadataEntityBySysList:ArrayList<ExtraRunWayMetadataEntity>? =null
    //泡岛消息中，上麦，给人加房管等数据列表
    var mExtraRunWayMetadataEntityList:ArrayList<ExtraRunWayMetadataEntity>?=null
    var mmEnterChatroomInfoResponse : EnterChatroomInfoResponse? = null

    private fun changeRoomInTro() {
        mBind.tvRoomNameView.text = mmEnterChatroomInfoResponse?.roomName.isEmptyNotNull()
        // The marquee scrolls only when the shown room name has text.
        if (mBind.tvRoomNameView.textString().isEmptyNull()) {
            mBind.marqueeLayout.stopScroll()
        } else {
            mBind.marqueeLayout.startScroll()
        }
        mBind.llRoomCoverLayout.load(mmEnterChatroomInfoResponse?.roomBackgroundUrlForApp, placeHolder = R.mipmap.qty_yw_room_bg, error = R.mipmap.qty_yw_room_bg)
    }

    /**
     * 锁麦，禁麦，管理员禁麦
     * @param isChangeDateState
     * @param suoMicPostion
     * @param isLockOrUnLock
     */
    private fun suomaiByPostion(isChangeDateState: Int, suoMicPostion: Int, isLockOrUnLock:Boolean) {
        when(isChangeDateState){
            0 -> { //锁麦
                getMicInfoByPostion(suoMicPostion)?.lock = isLockOrUnLock
            }
            1 ->{ //禁麦
                // The flag is inverted here: silence becomes 1 when isLockOrUnLock is false and 0
                // when it is true.
                getMicInfoByPostion(suoMicPostion)?.silence = if (!isLockOrUnLock) 1 else 0
            }
            2 -> { //禁本房间麦麦
                getMicInfoByPostion(suoMicPostion)?.adminSilence = isLockOrUnLock
            }
        }
        // Called for every state value, including ones that match no branch and change nothing.
        fenbieshezhiMaiMic(suoMicPostion, true, true)
    }
    fun charuSendMessage(bean:SendMessageInfoRequestBean?){


        if (bean!=null){
            // A revoke code deletes the earlier message with this psId instead of adding a new
            // line to the public screen.
            if (bean.codeStr.isEmptyNotNull()=="PS_REVOKE"){
                deletPsIdMessageFromPublic(bean.psId)
            }else{
                val tPublicScarnContentBeanEntity = PublicScarnContentBeanEntity()
                tPublicScarnContentBeanEntity.type = "ROOM_CHAT"
                tPublicScarnContentBeanEntity.mSendMessageInfoRequestBean = bean
                getMPublicScarnPushMessageAdapter().addData(tPublicScarnContentBeanEntity)
                setLimtePublicScarn()
                // The 100 ms delay lets the adapter lay out the new row before scrolling; the size
                // check avoids scrolling to index -1 when the list is empty.
                mBind.rvPublicRecyclerView.postDelayed({
                    try {
                        if (getMPublicScarnPushMessageAdapter().data.size>0) {
                            mBind.rvPublicRecyclerView.scrollToPosition(
                                getMPublicScarnPushMessageAdapter().data.size - 1
                            )
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }, 100)
            }

        }
    }

    /**
     * 是否有泡岛消息
     */
     var isPaodaoIsCanPalying=true
     fun isHavePaodaoMessage(){
        if (!mExtraRunWayMetadataEntityList.isNullOrEmpty()){
            // While an item is playing, new arrivals just wait in the list; the finish callback
            // picks them up later.
            if (!isPaodaoIsCanPalying){
                return
            }
            val mExtraRunWayMetadataEntity = mExtraRunWayMetadataEntityList!![0]
            handler.post {
                getPaodaoMessage((mExtraRunWayMetadataEntity))
            }
        }
    }
    /**
     * 是否有系统的泡岛消息
     */
    var isPaodaoIsCanSysPalying=true
    fun isHavePaodaoBySysMessage(){
        if (!mExtraRunWayMetadataEntityBySysList.isNullOrEmpty()){
            if (!isPaodaoIsCanSysPalying){
                return
            }
            val mExtraRunWayMetadataEntity = mExtraRunWayMetadataEntityBySysList!![0]
            getPaodaoSysMessage(mExtraRunWayMetadataEntity)
        }
    }
    /**
     * 设置公屏消息的条数
     */
    private fun setLimtePublicScarn() {
        // Runs right after every single add, so removing one item is enough to keep the list at
        // 200 once that size is reached.
        if(getMPublicScarnPushMessageAdapter().data.size>200){
            getMPublicScarnPushMessageAdapter().removeAt(0)
        }

    }
    /**
     * 这个是用户泡岛动画
     */

    private var interval: Interval? = null
    private var loadAnimation: Animation? =null
    private fun getPaodaoMessage(mExtraRunWayMetadataEntity:ExtraRunWayMetadataEntity?){
        // Blocks isHavePaodaoMessage from starting another item while this one is animating; only
        // the null branch clears it again.
        isPaodaoIsCanPalying=false
        //发信人头像
        //发信人称号
        //发信人昵称
        //谁获得的礼物
        //礼物数量
        if (mExtraRunWayMetadataEntity!=null) {
            mBind.rvImageView.loadPlaceError(mExtraRunWayMetadataEntity?.triggerUserInfo?.avatar)
            mBind.tvShenmingshaonv.text =
                mExtraRunWayMetadataEntity?.triggerUserInfo?.nickname.isEmptyNotNull()
            mBind.tvSonggeileMouren.text =
                "@" + mExtraRunWayMetadataEntity?.extra?.dstUserInfo?.nickname
            mBind.tvGiftNumberView.text = "X" + mExtraRunWayMetadataEntity?.extra?.giftCount
            var mTipic4 =
                mExtraRunWayMetadataEntity.runWayMetadata?.iconUrl

            // The gift icon is hidden when the runway entry has no icon URL.
            if (mTipic4.isEmptyNull()) {
                mBind.ivGiftView.gone()
            } else {
                mBind.ivGiftView.loadPlaceCachError(mTipic4)
                mBind.ivGiftView.visible()
            }
            if(mExtraRunWayMetadataEntity?.triggerUserInfo?.userLevelDataInfo?.levelIcon.isEmptyNull()){
                mBind.ivLeve.gone()
            }else{
                mBind.ivLeve.load(mExtraRunWayMetadataEntity?.triggerUserInfo?.userLevelDataInfo?.levelIcon)
                mBind.ivLeve.visible()
            }
            // The animation and its listener are built once and reused for every later item, so
            // the listener is never attached twice.
            if (loadAnimation == null) {
                loadAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.slide_in_right_longtime);
                loadAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        mBind.rlSubwayLayout.visible()
                    }

                    override fun onAnimationEnd(animation: Animation?) {

                        // The first run creates the interval bound to this activity's lifecycle;
                        // later runs reuse it via reset and start instead of stacking new timers.
                        if (interval == null) {
                            interval = Interval(0, 1, TimeUnit.SECONDS, 1L)
                                .life(this@LiveBroadcastRoomActivity) // 生命周期绑定. 当执行器的生命周期结束时, 自动停止间隔器并释放引用
                                .subscribe { }
                                .finish {
                                    // 展示结束后收起跑道，并播放下一条
                                    mBind.rlSubwayLayout.gone()
                                    // Passing null marks the current item as finished: the head of
                                    // the queue is removed and the next item, if any, is started.
                                    getPaodaoMessage(null)
                                }
                            interval?.start()
                        } else {
                            interval?.reset()
                            interval?.start()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }


                })
            }

            if (loadAnimation != null) {
                mBind.rlSubwayLayout.startAnimation(loadAnimation)
            }
        }else{
            // The entry being shown stays at index 0 until this point, so removing index 0 drops
            // exactly the item that just finished.
            if (!mExtraRunWayMetadataEntityList.isNullOrEmpty()){
                mExtraRunWayMetadataEntityList?.removeAt(0)
            }
            isPaodaoIsCanPalying=true
            isHavePaodaoMessage()
        }

    }

}
