package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.view.animation.Animation
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.GiftModelEntity
import com.selverel.hbld.data.response.PlayMusicNextPostionBean
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.dialog.InviteBossToEnterRoomDilaog
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getsIdentityPerson

/**
 * Live room screen. The start helper packs the room data into extras, and onDestroy stops
 * animations, empties the queues and lists, and destroys each dialog that was created.
 */
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    //用户数据
    private var userInfo: UserInfoBean? = null
    //麦位信息
    private var wheatPositionInformationList: java.util.ArrayList<ChatroomMicInfoResponse>? = null
    //进房data
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    //是否有提示进入房间list
    private var mWelcomePeopleList: ArrayList<UserGunEntity>? = null
    //礼物特效队列
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null
    private var mGiftModelEntityList: ArrayList<GiftModelEntity>? = null

    //是否有全服弹窗
    private var mExtraRunWayMetadataEntityList: ArrayList<ExtraRunWayMetadataEntity>? = null
    private var isHaveLoad = false

    private var loadAnimation: Animation? = null
    private var loadAnimation1: Animation? = null

    private var loadAnimationBySys: Animation? = null
    private var loadAnimationBySys1: Animation? = null

    private var slideRightLongTimeAnimation: Animation? = null
    private var slideRightLongTimeTwoAnimation: Animation? = null


    //日志列表Dialog
    private var roomOperRiziRoomDialog: OpearRizhiByRoomDialog? = null

    //点歌列表Dialog
    private var mMusicPlayListDialog: MusicPlayListDialog? = null

    //在线成员列表Dialog
    private var liveOnlineListDialog: LiveOnLineListDialog? = null

    private var showLiveGifyPanelAssemblePanelDialog: LiveGifyPanelAssemblePanelDialog? = null

    //车队、周星麦序列表
    private var fleetRoomsListDialog: FleetRoomsDialog? = null

    private var roomUserIdentityEnum: String? = ""
    //当前用户的房间权限
    private var superManger: Boolean = false
    //超管最新在线用户Dialog
    private var getNewUserListDialog: GetNewUserListDialog? = null

    //邀请老板进入该房间
    private var mInviteBossToEnterRoomDilaog: InviteBossToEnterRoomDilaog? = null

    //车队列表正在显示时刷新其数据
    private fun loadUpdateCdData() {
        if (fleetRoomsListDialog != null) {
            // Only a dialog that was created and is showing gets new data; a null or hidden dialog
            // is left alone.
            if (fleetRoomsListDialog!!.isShow()) {
                fleetRoomsListDialog?.setDataList(true, getsIdentityPerson(roomUserIdentityEnum), superManger)
            }
        }
    }

    protected override fun onDestroy() {
        //清理内存
        mBind.marqueeLayout.stopScroll()
        // Clear the animations attached to the views before cancelling and dropping the Animation
        // objects below, so no view keeps running one that is being released.
        mBind.rlSubwayLayout.clearAnimation()
        mBind.rlSysSubwayLayout.clearAnimation()
        mBind.mReminderEnterRoomWelcomeLayout.clearAnimation()

        if (loadAnimation != null) loadAnimation?.cancel()
        loadAnimation = null
        if (loadAnimation1 != null) loadAnimation1?.cancel()
        loadAnimation1 = null

        if (loadAnimationBySys != null) loadAnimationBySys?.cancel()
        loadAnimationBySys = null
        if (loadAnimationBySys1 != null) loadAnimationBySys1?.cancel()
        loadAnimationBySys1 = null

        if (slideRightLongTimeAnimation != null) slideRightLongTimeAnimation?.cancel()
        slideRightLongTimeAnimation = null
        if (slideRightLongTimeTwoAnimation != null) slideRightLongTimeTwoAnimation?.cancel()
        slideRightLongTimeTwoAnimation = null

        // Each queue is emptied and then set to null, so any later use of these fields sees null,
        // not stale entries.
        if (mWelcomePeopleList != null) mWelcomePeopleList!!.clear()
        mWelcomePeopleList = null
        if (mGiftModelEntityList!=null)mGiftModelEntityList!!.clear()
        mGiftModelEntityList = null
        if (mExtraRunWayMetadataEntityList!=null)mExtraRunWayMetadataEntityList!!.clear()
        mExtraRunWayMetadataEntityList = null
        if (mTexiaoDuilie!=null)mTexiaoDuilie!!.clear()
        mTexiaoDuilie = null

        userInfo = null
        if (wheatPositionInformationList!=null)wheatPositionInformationList!!.clear()
        wheatPositionInformationList = null
        mmEnterChatroomInfoResponse = null

        // Stop forcing the screen on once the room is closing.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The base class is torn down before the dialogs, jsCd(false) and quitImGroup(), so those
        // steps must not rely on anything super.onDestroy() releases.
        super.onDestroy()
        if (roomOperRiziRoomDialog!=null)roomOperRiziRoomDialog?.destroy()
        if (mMusicPlayListDialog!=null)mMusicPlayListDialog?.destroy()

        if (liveOnlineListDialog!=null)liveOnlineListDialog?.destroy()
        if (showLiveGifyPanelAssemblePanelDialog!=null)showLiveGifyPanelAssemblePanelDialog?.destroy()

        if (fleetRoomsListDialog!=null)fleetRoomsListDialog?.destroy()
        if (mInviteBossToEnterRoomDilaog!=null)mInviteBossToEnterRoomDilaog?.destroy()

        if (getNewUserListDialog!=null)getNewUserListDialog?.destroy()
        //清空交互
        jsCd(false)
        //退出IM
        quitImGroup()
    }

    companion object {

        //房间信息   ChatroomMicInfoResponse_Mw_info  public_sacarn_message jumpRoomMusic_info
        fun startLiveBroadcastRoomActivity(
            mContext: Context?,
            mEnterChatroomInfoResponse: EnterChatroomInfoResponse?,
            wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>?,
            publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>?,
            isHaveLoad: Boolean,
            musicPlayInfo: PlayMusicNextPostionBean?
        ): Intent? {

            mContext?.let {
                // Extras are stored under these literal keys, so any reader must use the same
                // strings. The Intent is only returned, so the caller still has to start it.
                return Intent(mContext, LiveBroadcastRoomActivity::class.java).apply {
                    putExtra("InterRoomDataContant", mEnterChatroomInfoResponse)
                    putExtra("isHaveLoad", isHaveLoad)
                    putExtra("ChatroomMicInfoResponse_Mw_info", wheatPositionInformationList)
                    putExtra("public_sacarn_message", publicMessageDataList)
                    putExtra("jumpRoomMusic_info", musicPlayInfo)
                }
            }

            // With no Context, no Intent is built and the caller gets null.
            return null
        }
    }
}
