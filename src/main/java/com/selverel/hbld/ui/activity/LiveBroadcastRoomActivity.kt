package com.selverel.hbld.ui.activity

import android.view.animation.Animation
import com.drake.interval.Interval
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.GiftModelEntity
import com.selverel.hbld.data.response.GiftSendCoverEntity
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.adapter.CarDFleetRoomMicAdapter
import com.selverel.hbld.ui.adapter.ChatroomListTopAuditoriumAdapter
import com.selverel.hbld.ui.adapter.PublicScarnPushMessageAdapter
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.dialog.InviteBossToEnterRoomDilaog
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import java.util.ArrayList

/**
 * The two type arguments tie this screen to its view model and its view binding class for the base
 * class.
 */
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    private var mReminderInterval: Interval? = null

    private var loadAnimation: Animation? = null


    //用户身份信息
    private var roomUserIdentityEnum: String? = null

    /**
     * Internal, so other code in this module can read and write it, not just this class.
     */
    internal var mChatRoomId: String? = null

    /**
     * Starts at 0 until assigned.
     */
    private var mChatRoomOwner = 0

    private var userInfo: UserInfoBean? = null

    private var interval: Interval? = null


    private var isHaveLoad = false


    internal var recordId: String? = null


    /**
     * 是否是房间最高权限，用来表示是否房主、或其他最高等级权限
     */
    private var superManger = false

    internal var publicScreenClose = false

    private var loadAnimationBySys: Animation? = null

    internal var mMusicPlayListDialog: MusicPlayListDialog? = null


    internal var roomOperRiziRoomDialog: OpearRizhiByRoomDialog? = null


    private var slideRightLongTimeAnimation: Animation? = null


    private var mGiftSendCoverEntity: GiftSendCoverEntity? = null


    /**
     * 全麦
     */
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null

    private var shenhaoInterval: Interval? = null

    internal var showLiveGifyPanelAssemblePanelDialog: LiveGifyPanelAssemblePanelDialog? = null


    internal var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null


    internal var mEnterChatroomAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse? = null


    internal var liveOnlineListDialog: LiveOnLineListDialog? = null




    internal var fleetRoomsListDialog: FleetRoomsDialog? = null

    internal var getNewUserListDialog: GetNewUserListDialog? = null



    /**
     * 是否在上面房间了
     */
    internal var isPdRoomEd = false

    /**
     * Built on first access, then reused for the life of this activity. Kotlin's default lazy is
     * synchronized, so there is only one instance even if two threads read it first.
     */
    private val mPublicScarnPushMessageAdapter by lazy {
        PublicScarnPushMessageAdapter()
    }

    //是否展示服务卡片身份权限
    internal var familyMember = false

    private var mGiftModelEntityList: ArrayList<GiftModelEntity>? = null

    internal var loadAnimationBySys1: Animation? = null

    internal var loadAnimation1: Animation? = null

    private var isCarIsCanPalying = true

    internal var isPaodaoIsCanPalying = true

    internal var isPaodaoIsCanSysPalying = true

    internal var isWelcomeIsCanPalying = true


    private var intervalBySys: Interval? = null

    /**
     * 送礼提示视频
     */
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null
    private var isGiftCanPalying = true

    private var slideRightLongTimeTwoAnimation: Animation? = null
    //跑道
    internal var mExtraRunWayMetadataEntityList: ArrayList<ExtraRunWayMetadataEntity>? = null

    internal var mWelcomePeopleList: ArrayList<UserGunEntity>? = null

    internal var mInviteBossToEnterRoomDilaog : InviteBossToEnterRoomDilaog ?= null

    /**
     * Also lazy, so each adapter is built once per activity and only when first used.
     */
    private val mCarDFleetRoomMicAdapter by lazy {
        CarDFleetRoomMicAdapter()
    }

    /**
     * Always holds exactly two floats, all 0f until written. Only the contents change; the array
     * itself is never replaced.
     */
    private val mCurrentPosition = FloatArray(2)

    private val mChatroomListTopAuditoriumAdapter by lazy {
        ChatroomListTopAuditoriumAdapter()
    }

    //系统跑道
    internal var mExtraRunWayMetadataEntityBySysList: ArrayList<ExtraRunWayMetadataEntity>? = null

    /**
     * These are compile-time constants, inlined wherever they are used, so changing a value
     * changes the key at every use after a rebuild.
     */
    companion object{
        const val PUBLIC_SACARN_MESSAGE = "public_sacarn_message"
        const val JUMPROOMMUSIC_INFO = "jumpRoomMusic_info"
        const val CHATROOMMICINFORESPONSE_MW_INFO = "ChatroomMicInfoResponse_Mw_info"
        const val INTER_ROOM_DATA_CONTANT = "InterRoomDataContant"
        /**
         * The key text is the same as the isHaveLoad field name.
         */
        const val ISHAVELOAD_CONSTANT = "isHaveLoad"
    }

}
