package com.selverel.hbld.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.drake.interval.Interval
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.UriUtils
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ApplyMicTotalCountBean
import com.selverel.hbld.data.response.BaseConfigNoContentTopResponse
import com.selverel.hbld.data.response.BaseDataBean
import com.selverel.hbld.data.response.BasePushMesageChatEntity
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.BasePushMesageModelChatMessageEntity
import com.selverel.hbld.data.response.BasicDressUpInfo
import com.selverel.hbld.data.response.CarRoomNumberEntity
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.data.response.ChatroomPublicScreenBaseEntity
import com.selverel.hbld.data.response.ChatroomPublicScreenEntity
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.DataChangeRoomPushPullEntity
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.GiftModelEntity
import com.selverel.hbld.data.response.GiftPanelAssemblePanel
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.data.response.GiftSendCoverEntity
import com.selverel.hbld.data.response.JoinMicInviteBean
import com.selverel.hbld.data.response.LiveEventBusPlayMaiquanPostionEntity
import com.selverel.hbld.data.response.MicAttributeChangeBean
import com.selverel.hbld.data.response.MicIncomeChangeEntity
import com.selverel.hbld.data.response.MusicListenerEntityBean
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.NoticeTagetMubiaoPlayBean
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.PlayMusicNextPostionBean
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScarnMessageNoticeEntity
import com.selverel.hbld.data.response.PublicScreenSwitch
import com.selverel.hbld.data.response.RoomInfoChangeBean
import com.selverel.hbld.data.response.RoomSendGiftFinishBean
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.data.response.UserDressPropItemResponse
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserInfoEnterBean
import com.selverel.hbld.data.response.UserjoinoEaveMicEntity
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.data.response.ZgeGetValueBean
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.AddExpressionListener
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.intereface.CpPmContentListener
import com.selverel.hbld.intereface.FleetRoomsListListener
import com.selverel.hbld.intereface.GetNewUserListListener
import com.selverel.hbld.intereface.LiveExpressionListener
import com.selverel.hbld.intereface.LiveGifePanelAssemblePanelListener
import com.selverel.hbld.intereface.MusicPlayerListener
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.intereface.PublicScarnPushMessageAdapterListener
import com.selverel.hbld.intereface.ReplyShangmaiAgreeListener
import com.selverel.hbld.intereface.ShowLiveToCommitionOtherUserListener
import com.selverel.hbld.ui.adapter.CarDFleetRoomMicAdapter
import com.selverel.hbld.ui.adapter.ChatroomListTopAuditoriumAdapter
import com.selverel.hbld.ui.adapter.PublicScarnPushMessageAdapter
import com.selverel.hbld.ui.dialog.CenterListCancelPopupView
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.dialog.InviteBossToEnterRoomDilaog
import com.selverel.hbld.ui.dialog.LiveGifyPanelAssemblePanelDialog
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog
import com.selverel.hbld.ui.dialog.LiveExpressionDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.AppCommonJavaExt
import com.selverel.hbld.utils.UnreadMsgUtil
import com.selverel.hbld.utils.cdJumpCd
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.getIsHaveTexiaoPlay
import com.selverel.hbld.utils.getPanduanshifouxiangdeng
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.handlerMessageByPublicScarn
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNotNullDef
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isHaveTexiaoPlay
import com.selverel.hbld.utils.isOpenTeenageModel
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.isSuperManager
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadLocalMusic
import com.selverel.hbld.utils.loadPlaceCachError
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import com.socks.library.KLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.hideOffKeyboard
import me.hgj.mvvmhelper.ext.horizontal
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity



/**
 * The two type arguments tie this screen to its view model and its view binding class for the base
 * class.
 */
class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    /**
     * 进来提示定时器
     */
    private var mReminderInterval: Interval? = null

    private var loadAnimation: Animation? = null


    //房间角色
    /**
     * A copy of the identity string that getsIdentityPerson reads. It is kept in step with
     * mmEnterChatroomInfoResponse by OPERATION_MANAGE.
     */
    //用户身份信息
    private var roomUserIdentityEnum: String? = null

    // 房间号
    //房间号
    /**
     * Internal, so other code in this module can read and write it, not just this class.
     */
    internal var mChatRoomId: String? = null

    /**
     * Starts at 0 until assigned.
     */
    private var mChatRoomOwner = 0

    /**
     * This is filled lazily from the stored user data on the first sendPublicMessage call.
     */
    //用户数据
    private var userInfo: UserInfoBean? = null

    private var interval: Interval? = null


    private var isHaveLoad = false


    internal var recordId: String? = null


    //是否超级管理员
    /**
     * When true, both long-press checks grant the revoke option regardless of room role or
     * position.
     */
    //当前用户的房间权限
    /**
     * 是否是房间最高权限，用来表示是否房主、或其他最高等级权限
     */
    private var superManger = false

    /**
     * Passed as the toggle state of settings entry 4.
     */
    /**
     * Mirrors the last ON or OFF received through PUBLIC_SCREEN_SWITCH.
     */
    internal var publicScreenClose = false

    private var loadAnimationBySys: Animation? = null

    //点歌列表Dialog
    internal var mMusicPlayListDialog: MusicPlayListDialog? = null


    //日志列表Dialog
    internal var roomOperRiziRoomDialog: OpearRizhiByRoomDialog? = null


    //欢迎动画
    private var slideRightLongTimeAnimation: Animation? = null


    //要做的动画对象
    private var mGiftSendCoverEntity: GiftSendCoverEntity? = null


    //上麦的队列
    /**
     * Indexed by seat position. Entries may be null, and callers skip null entries.
     */
    /**
     * This list is handed to the gift panel each time the panel is built or reused, and it is the
     * fallback recipient list when the selection popup gets none.
     */
    //麦位信息
    /**
     * 全麦
     */
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null

    /**
     * The countdown for the seat 9 rank layout. It is cancelled whenever that seat changes hands.
     */
    private var shenhaoInterval: Interval? = null

    internal var showLiveGifyPanelAssemblePanelDialog: LiveGifyPanelAssemblePanelDialog? = null


    /**
     * While this is null, the collect and settings clicks do nothing. The exit click then takes
     * the non-fleet path and closes the room at once.
     */
    /**
     * The room state from entering, kept current by pushes for identity, roomType, public screen
     * and room info.
     */
    //进房data
    internal var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null


    /**
     * Null until room entry data is stored. Every send in this file checks it first.
     */
    internal var mEnterChatroomAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse? = null


    //在线成员列表Dialog
    internal var liveOnlineListDialog: LiveOnLineListDialog? = null




    /**
     * Created on first use and kept for reuse. Dissolving a fleet room refreshes its list only
     * while it is showing.
     */
    //车队、周星麦序列表
    internal var fleetRoomsListDialog: FleetRoomsDialog? = null

    /**
     * Created on first use and kept. Later opens show the same instance without reloading its
     * data.
     */
    //超管最新在线用户Dialog
    internal var getNewUserListDialog: GetNewUserListDialog? = null



    /**
     * Shown as the open state of settings entry 60.
     */
    /**
     * 是否在上面房间了
     */
    internal var isPdRoomEd = false

    internal var allowAdminEnterRoom = false

    internal var allowAdminInviteAudience = false

    /**
     * Built on first access, then reused for the life of this activity. Kotlin's default lazy is
     * synchronized, so there is only one instance even if two threads read it first.
     */
    private val mPublicScarnPushMessageAdapter by lazy {
        PublicScarnPushMessageAdapter()
    }

    //是否家族成员
    //是否展示服务卡片身份权限
    internal var familyMember = false

    //当前跑的车的集合
    private var mGiftModelEntityList: ArrayList<GiftModelEntity>? = null

    internal var loadAnimationBySys1: Animation? = null

    internal var loadAnimation1: Animation? = null

    //判断这个车是否可以进来
    private var isCarIsCanPalying = true

    internal var isPaodaoIsCanPalying = true

    /***
     * 是否可以播放跑道消息
     */
    internal var isPaodaoIsCanSysPalying = true

    /**
     * 是否可以播放
     */
    internal var isWelcomeIsCanPalying = true


    private var intervalBySys: Interval? = null

    /**
     * Gift effects waiting to play. The list is created on the first ROOM_SEND_GIFT_FINISH and
     * appended to by each one.
     */
    //礼物特效队列
    //礼物动画队列
    //礼物特效队列
    /**
     * 送礼提示视频
     */
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null
    //礼物动画是否可以播放
    //默认是可以播放的
    //礼物播放是否结束
    private var isGiftCanPalying = true

    internal var slideRightLongTimeTwoAnimation: Animation? = null
    /**
     * Room runway messages waiting to be shown. The list is created on first use and filled by
     * ROOM_SEND_GIFT_RUNWAY.
     */
    //泡岛消息中，上麦，给人加房管等数据列表
    //是否有全服弹窗
    //跑道
    internal var mExtraRunWayMetadataEntityList: ArrayList<ExtraRunWayMetadataEntity>? = null

    /**
     * 欢迎进来提示
     */
    //是否有提示进入房间list
    internal var mWelcomePeopleList: ArrayList<UserGunEntity>? = null

    //邀请老板进入该房间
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

    /**
     * Platform runway messages waiting to be shown. The list is created on first use and filled by
     * PLATFORM_RELEVANT_RUNWAY.
     */
   //泡岛消息中，系统消息列表
    /**
     * 系统消息跑道
     */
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


    override fun initView(savedInstanceState: Bundle?) {
        //将看房的activity全部finish掉，保证只有一个看房页面存在
        AppCommonJavaExt.finishAExceptActivitiesExceptNewest(
            LiveBroadcastRoomActivity::class.java, false
        )
        // From API 26 on, content is drawn under transparent status and navigation bars. Older
        // versions only get a translucent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView =
                window.decorView//获取decorView,其实就相当于我们设置setContentView得到的整个View
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            decorView.systemUiVisibility = option//内容延伸到状态栏和导航栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //由窗口绘制系统栏背景
            window.navigationBarColor = Color.TRANSPARENT //如果底部菜单栏有颜色也可以一起修改
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        }
        immersive()
        mBind.llTitleRoomLayout.statusPadding()
        mBind.rlSysSubwayLayout.statusPadding()
        // Keeps the screen on for the whole time the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//防止锁屏和黑屏

        // All room fields below fall back to empty, false or 0 when this extra is missing.
        mmEnterChatroomInfoResponse = intent.getParcelableExtra<EnterChatroomInfoResponse>("InterRoomDataContant")
        isHaveLoad = intent.getBooleanExtra("isHaveLoad", false)
        isPdRoomEd = mmEnterChatroomInfoResponse?.isPdRoomEd ?: false
        recordId = mmEnterChatroomInfoResponse?.recordId

        // Empty string when the intent carried no room data; otherwise chatroomId must be present,
        // since `!!` throws on null.
        mChatRoomId = if (mmEnterChatroomInfoResponse == null) "" else mmEnterChatroomInfoResponse?.chatroomId!!.toString()
        publicScreenClose = mmEnterChatroomInfoResponse?.publicScreenClose ?: false
        mChatRoomOwner = mmEnterChatroomInfoResponse?.roomOwner ?: 0
        roomUserIdentityEnum = mmEnterChatroomInfoResponse?.roomUserIdentityEnum
        familyMember = mmEnterChatroomInfoResponse?.familyMember ?: false
        superManger = mmEnterChatroomInfoResponse?.isuperManager ?: false

        jumpRoomShow(mmEnterChatroomInfoResponse)

        listTopAuditorium()
        initPublicScarn()
        mBind.rvWatchingView.horizontal().divider { setDivider(8, true) }
        mBind.rvWatchingView.adapter = mChatroomListTopAuditoriumAdapter
        mChatroomListTopAuditoriumAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setOnItemClickListener

            val data = adapter.getItem(position) as ChatroomListTopAuditoriumResponse?

            checkUserResource(data?.userId)
        }

        mBind.shapeLinCdRecyclerView.horizontal().divider { setDivider(8, true) }
        mBind.shapeLinCdRecyclerView.adapter = mCarDFleetRoomMicAdapter
        mCarDFleetRoomMicAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == -1) return@setOnItemClickListener
            val mAdapterData = adapter.getItem(position) as ChatroomMicInfoResponse?


            if (mAdapterData == null || !mAdapterData.userId.toString().haveUserId()) return@setOnItemClickListener

            val currentRoomId = CanChangeConstantUtils.getmCarRoomNumber()

            // Clicking a seat the current user holds offers only option 20.
            if (mAdapterData.userId.toString().getBelongCurrenByUserId()) {
                val mList = arrayListOf<RoomTypeBean>()

                //20 上麦
                mList.add(RoomTypeBean(20, getString(R.string.qty_shangmai), 0, false))
                maiweiOrperLuojiShow(mList, mAdapterData, position, currentRoomId)
            } else {
                val data = mCarDFleetRoomMicAdapter.data

                // Management rights apply only when seat 0 is occupied by the current user. An
                // empty list gives no rights.
                val mMaiData = if (data.size > 0) data[0] else null
                var isHavePermission =
                    data.size > 0 && mMaiData != null && mMaiData.userId.toString()
                        .haveUserId() && mMaiData.userId.toString().getBelongCurrenByUserId()

                checkPerSonResource(
                    mAdapterData.userId.toString(),
                    currentRoomId,
                    "FLEET_ROOM",
                    true,
                    isHavePermission
                )

            }

        }
        setRightDisplay()
        // A fresh entry starts the public screen from scratch. A restored entry re-shows the
        // messages passed in the intent.
        if (!isHaveLoad) {
            addPublicMessage()
        } else {
            val publicMessageList = intent.getParcelableArrayListExtra<Parcelable>("public_sacarn_message")
            if (publicMessageList != null) {
                // The adapter's element type is erased here, so the cast only satisfies setList's
                // generic parameter and checks nothing at runtime.
                @Suppress("UNCHECKED_CAST")
                mPublicScarnPushMessageAdapter.setList(publicMessageList as Collection<Nothing>)
                // Scrolls to the newest message after a 100 ms delay so the list has laid out
                // first. The size check avoids scrolling to -1 on an empty list.
                mBind.rvPublicRecyclerView.postDelayed(
                    {
                        try {
                            if (mPublicScarnPushMessageAdapter.data.size > 0) {
                                mBind.rvPublicRecyclerView.scrollToPosition(mPublicScarnPushMessageAdapter.data.size - 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    100L
                )
            }
        }

        enterAfterData({
            // The own entry message is inserted only on a fresh entry, so a restored room does not
            // show the join a second time.
            if (!isHaveLoad) {
                charuJinchangMessage(
                    UserGunEntity(mmEnterChatroomInfoResponse?.enterChatroomUserAvatar,
                        if (mmEnterChatroomInfoResponse == null) 0 else mmEnterChatroomInfoResponse?.userId!!,
                        mmEnterChatroomInfoResponse?.enterChatroomUserLevelDataInfo,
                        mmEnterChatroomInfoResponse?.enterChatroomUserNickname,
                    ),
                    mEnterChatroomAfterEdgeDataResponse?.dressUpInfo?.nicknameColorInfo,
                    mEnterChatroomAfterEdgeDataResponse?.dressUpInfo?.carInfo,
                    mmkv.getString("user_id_user_name", "").isEmptyNotNull(), isMySelf = true,
                )
            }
        }, true)

        val mListTop = MusicListenerEntityBean().apply {
            this.mEnterChatroomInfoResponse = this@LiveBroadcastRoomActivity.mmEnterChatroomInfoResponse
            this.isEnterLgsAgain = isHaveLoad
        }
        // Tells the music side which room was entered and whether this is a re-entry.
        LiveEventBus.get(
            "NoticeHomeToMusicPlay_constant", MusicListenerEntityBean::class.java
        ).post(mListTop)
        if (isHaveLoad) {//从 intent 恢复麦位和音乐数据
            val mChatroomMicInfoString = intent.getParcelableArrayListExtra<ChatroomMicInfoResponse>("ChatroomMicInfoResponse_Mw_info")//麦位list
            // Round-trips the parcelled seat list through JSON so the seat logic gets freshly
            // parsed objects, with untyped numbers read as BigDecimal. A missing extra becomes
            // "null" and parses back to a null list.
            val tContent = gson.toJson(mChatroomMicInfoString)

            val mChatroomMicInfoResponse = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create()
                .fromJson<ArrayList<ChatroomMicInfoResponse>>(
                    tContent, object : TypeToken<ArrayList<ChatroomMicInfoResponse>>() {}.type
                )
            pushPullFlowMicrophone(mChatroomMicInfoResponse, true)

            val mCurrentLoadMorePagerData = intent.getParcelableExtra<PlayMusicNextPostionBean>(
                "jumpRoomMusic_info"
            )//音乐列表
            // Music state is restored only when the passed page has songs. setMusicData is skipped
            // if no dialog exists after musicPlayIsShowDialog.
            if (mCurrentLoadMorePagerData != null && mCurrentLoadMorePagerData.mMusicResponseList?.isNotEmpty() == true) {
                musicPlayIsShowDialog(false)
                mViewModel.musicListIndex = mCurrentLoadMorePagerData.currentLoadMorePagerIndex
                if (mMusicPlayListDialog != null) {
                    mMusicPlayListDialog?.setMusicData(mCurrentLoadMorePagerData)
                }
            }
        }
        isNeedShowUnRead(0)
        isNeedHideByRoomType()

        QLog.i("成功进入直播间")

    }


    /**
     * Live broadcast room screen.
     */
    //根据房间类型显示或隐藏包房和电梯
    private fun isNeedHideByRoomType() {
        // A null response leaves roomType null, so it lands here with any other unlisted type and
        // shows both the elevator and the box-room layout.
        if (mmEnterChatroomInfoResponse?.roomType != "FLEET_ROOM" && mmEnterChatroomInfoResponse?.roomType != "CP_ROOM") {
            //公众房显示包房和电梯
            mBind.ivDlView.load(R.mipmap.qty_dl_line_icon) //切换电梯图片
            mBind.rlShenhaoLayout.visible()
            mBind.ivDlView.visible() //显示电梯
            return
        }
        //官方房和CP房都隐藏包房
        mBind.rlShenhaoLayout.gone()
        // Only CP_ROOM gets here; FLEET_ROOM falls through and hides the elevator icon as well.
        if (mmEnterChatroomInfoResponse?.roomType == "CP_ROOM") {
            mBind.ivDlView.load(R.mipmap.qty_cp_reply) //切换cp排麦图片
            mBind.ivDlView.visible() //cp房显示cp排麦
            // The mic wait list is fetched only for CP rooms, and each call registers a new
            // observer.
            cpWaithPeople()
            return
        }
        mBind.ivDlView.gone() //官方房隐藏电梯
    }


    private fun cpWaithPeople() {
        // Observation is tied to this activity's lifecycle; if the call returns null, nothing is
        // observed and the slots keep their current content.
        mViewModel.applyMicWaitList(false, 20, mChatRoomId)?.observe(this, {
            waitJbByCp(it)
        })
    }

    /**
     * Fills four fixed slots in list order. Entries past the fourth are ignored, and unused slots
     * get the default image and placeholder text.
     */
    private fun waitJbByCp(mWatJb: ApiGameHallPagerResponse<ChatroomMicWaitListResponse>?) {
        // A null or empty response resets all four slots at once.
        if (mWatJb == null || mWatJb.isEmpty()) {
            mBind.uiImageViewSixCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameSixCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewSevenCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameSevenCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewEightCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameEightCp.text = getString(R.string.qty_xuweiyidai)
            mBind.uiImageViewNineCp.load(R.mipmap.qty_defalt_icon_image)
            mBind.tvUserNameNineCp.text = getString(R.string.qty_xuweiyidai)
        } else {
            // The content can still be empty, so each slot checks the list size on its own.
            val mLists: MutableList<ChatroomMicWaitListResponse> = mWatJb.content
            if (mLists.size > 0) {
                mBind.uiImageViewSixCp.load(mLists[0].avatar)
                mBind.tvUserNameSixCp.text = mLists[0].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewSixCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameSixCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 1) {
                mBind.uiImageViewSevenCp.load(mLists[1].avatar)
                mBind.tvUserNameSevenCp.text =
                    mLists[1].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewSevenCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameSevenCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 2) {
                mBind.uiImageViewEightCp.load(mLists[2].avatar)
                mBind.tvUserNameEightCp.text = mLists[2].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewEightCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameEightCp.text = getString(R.string.qty_xuweiyidai)
            }
            if (mLists.size > 3) {
                mBind.uiImageViewNineCp.load(mLists[3].avatar)
                mBind.tvUserNameNineCp.text = mLists[3].nickname.isEmptyNotNull()
            } else {
                mBind.uiImageViewNineCp.load(R.mipmap.qty_defalt_icon_image)
                mBind.tvUserNameNineCp.text = getString(R.string.qty_xuweiyidai)
            }
        }
    }


    private fun settingPhotoVSVGAImageView(mSVGAImageView: SVGAImageView?, svgImageUrl: String?) {
        // Invisible rather than gone keeps the slot's layout space, and any running animation is
        // stopped.
        if (svgImageUrl.isEmptyNull()) {
            mSVGAImageView?.inVisible()
            mSVGAImageView?.stopAnimation()
        } else {
            try {
                val parser = SVGAParser.shareParser()
                // A malformed URL string throws here and ends in the same hidden state as a parse
                // error.
                val url: URL = URL(svgImageUrl)
                parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mSVGAImageView?.visible()
                        mSVGAImageView?.setVideoItem(videoItem)
                        mSVGAImageView?.startAnimation()
                    }

                    override fun onError() {
                        mSVGAImageView?.inVisible()
                        mSVGAImageView?.stopAnimation()
                    }
                })
            } catch (e: Exception) {
                mSVGAImageView?.inVisible()
                mSVGAImageView?.stopAnimation()
            }
        }
    }


    /**
     * 初始化公屏
     */
    private fun initPublicScarn() {
        mBind.rvPublicRecyclerView.vertical().adapter = mPublicScarnPushMessageAdapter
        mPublicScarnPushMessageAdapter.setmPublicScarnPushMessageAdapterListener(
            object : PublicScarnPushMessageAdapterListener {
                // A tap on a user id inside the adapter's content opens the same profile lookup as
                // tapping the avatar.
                override fun clickDisUidListener(mDisUid: String) {
                    checkUserResource(mDisUid)
                }
            })
        // Child clicks reach the listener below only for these view ids.
        mPublicScarnPushMessageAdapter.addChildClickViewIds(
            R.id.ivNickImageView,
            R.id.ivEmjoView, R.id.tvMessageView, R.id.shapeJoinView
        )

        mPublicScarnPushMessageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position == -1) {
                return@setOnItemChildClickListener
            }
            val item: PublicScarnContentBeanEntity? =
                adapter.getItem(position) as PublicScarnContentBeanEntity?
            when (view.id) {
                R.id.ivNickImageView -> {
                    item?.mSendMessageInfoRequestBean?.user?.userId?.let {
                        checkUserResource(it.toString())
                    }
                }
                R.id.ivEmjoView -> {
                    XpopDialogUtils.addAddExpressionDialog(this,
                        item?.mSendMessageInfoRequestBean?.content,
                        object : AddExpressionListener {
                            override fun addExpressionListener(mBaseExpreessionPop: BasePopupView?, mExpressionUrl: String?) {//收藏
                                if (mExpressionUrl.isEmptyNull()) {
                                    return
                                }
                                // The toast shows for each value the returned observable emits. If
                                // saveEmoji returns null, nothing is observed and no toast
                                // appears.
                                mViewModel.saveEmoji(mExpressionUrl!!)?.observe(this@LiveBroadcastRoomActivity){
                                    toastShowBootom(getString(R.string.qty_add_expression_success))
                                }
                            }

                            fun clickPartN(mAccost: String?) {//发送
                                // Sending works only when room entry data is already present.
                                // While the field is null the tap is ignored, unlike the revoke
                                // path, which loads the data first.
                                mEnterChatroomAfterEdgeDataResponse?.let {
                                    this@LiveBroadcastRoomActivity?.sendPublicMessage(
                                        it, "ROOM_CHAT", mAccost, null, null, false
                                    )
                                }
                            }
                        })?.show()
                }
                R.id.shapeJoinView -> {
                    /* 监听点击时间 */
                    item?.run {
                        // Only fleet room invitations react to the join button; any other type
                        // does nothing.
                        when (type.isEmptyNotNull()) {

                            "FLEET_ROOM_INVITATION" -> { // 舰队群聊邀请加群回调
                                joinCdByCartRoomId(
                                    mChantRoomId = mFleetRoomInfoPageResponse?.chatroomId.toString().isReplaceOnlyNumber(),
                                    mBaseFleetRoomsPop = null,
                                    shapeJoinView = view.findViewById<TextView>(R.id.shapeJoinView),
                                    mFleetRoomInfoPageResponse = mFleetRoomInfoPageResponse
                                )
                            }

                        }

                    }

                }
                R.id.tvMessageView -> {//礼物
                    // FEED_PET is checked before SEND_GIFT and returns early, so a feed-pet entry
                    // never opens the gift panel.
                    if (item?.type == "ImMessage") {
                        if (item?.mChatroomPublicScreenEntity?.publicScreenType == "FEED_PET") {
                            showFeedPetDialog(userUID,userUID)
                            return@setOnItemChildClickListener
                        }
                        if ((item?.mChatroomPublicScreenEntity?.publicScreenType
                                ?: null) == "SEND_GIFT"
                        ) {
                            this@LiveBroadcastRoomActivity.toZengsongGift(0)
                        }
                    }

                }

            }
        }
        // Long presses reach the listener only for these ids. ivEmjoView and tvMessageView handle
        // both taps and long presses.
        mPublicScarnPushMessageAdapter.addChildLongClickViewIds(
            R.id.ivEmjoView,
            R.id.shapeMessageView, R.id.tvMessageViewDian9Layout, R.id.tvMessageView
        )
        mPublicScarnPushMessageAdapter.setOnItemChildLongClickListener(object :
            OnItemChildLongClickListener {
            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ): Boolean {
                // An adapter position of -1 means no item is bound to the view, and getItem(-1)
                // cannot be resolved.
                if (position == -1) {
                    return false
                }
                val item: PublicScarnContentBeanEntity? =
                    adapter.getItem(position) as PublicScarnContentBeanEntity?
                when (view.id) {
                    R.id.ivEmjoView -> {
                        if (item?.type.isEmptyNotNull() == "ROOM_CHAT") {
                            val mSendUser: SendMessageInfoRequestBean? = item?.mSendMessageInfoRequestBean
                            val mSendUserInfo: UserInfoBean? = mSendUser?.user

                            // getsIdentityPerson turns the role string into a number. The checks
                            // below treat 1, 2 and 3 as roles allowed to revoke other users'
                            // messages.
                            val mMySelftRoleRoom = this@LiveBroadcastRoomActivity.roomUserIdentityEnum.getsIdentityPerson()
                            if (mSendUserInfo != null) {
                                // The emoji is saved at once, with no dialog, only when the sender
                                // is someone else, my room role is not 1, 2 or 3, my position is
                                // not 0 and superManger is false. Meeting any one of those
                                // conditions brings up the revoke-or-save choice instead.
                                if (((mSendUserInfo.userId.toString()).isReplaceOnlyNumber() != userUID) && (mMySelftRoleRoom != 1
                                            && mMySelftRoleRoom != 2 && mMySelftRoleRoom != 3 && this@LiveBroadcastRoomActivity.getMySelftPostionByUserId() != 0) && !superManger) {
                                    if (!mSendUser?.content.isEmptyNull()) {
                                        mViewModel.saveEmoji(mSendUser?.content!!)?.observe(this@LiveBroadcastRoomActivity){
                                            toastShowBootom(getString(R.string.qty_add_expression_success))
                                        }
                                    }
                                    // Returns false after a silent save as well, so the long press
                                    // is not reported as consumed.
                                    return false
                                }
                                // Own message or room manager: choose between revoking it (0) and saving the emoji (1)
                                XPopup.Builder(this@LiveBroadcastRoomActivity)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .enableDrag(false)
                                    .isDestroyOnDismiss(true)
                                    .autoFocusEditText(false)
                                    .autoOpenSoftInput(false)
                                    .isViewMode(false)
                                    .asCustom(
                                        CenterListCancelPopupView(
                                            this@LiveBroadcastRoomActivity,
                                            getString(R.string.qty_prompt),
                                            getString(R.string.qty_ensure_cancel),
                                            OnSelectListener { selectPosition, _ ->
                                                when (selectPosition) {
                                                    0 -> {
                                                        // A revoke is addressed by the message's psId;
                                                        // without one this choice does nothing.
                                                        if (!mSendUser?.psId.isEmptyNull()) {
                                                            val response = mEnterChatroomAfterEdgeDataResponse
                                                            if (response != null) {
                                                                sendPublicMessage(
                                                                    response, "PS_REVOKE",
                                                                    mSendUser?.psId, null, null, false
                                                                )
                                                            } else {
                                                                // Room data is not loaded yet, so it is loaded first
                                                                // and the field is read again inside the callback.
                                                                // If the field is still null, the revoke is dropped
                                                                // without notice.
                                                                enterAfterData({
                                                                    mEnterChatroomAfterEdgeDataResponse?.let {
                                                                        sendPublicMessage(
                                                                            it, "PS_REVOKE",
                                                                            mSendUser?.psId, null, null, false
                                                                        )
                                                                    }
                                                                }, false)
                                                            }
                                                        }
                                                    }
                                                    1 -> {
                                                        val content = mSendUser?.content
                                                        if (!content.isEmptyNull()) {
                                                            mViewModel.saveEmoji(content!!)?.observe(this@LiveBroadcastRoomActivity) {
                                                                toastShowBootom(getString(R.string.qty_add_expression_success))
                                                            }
                                                        }
                                                    }
                                                }
                                            })
                                    )?.show()
                            }
                        }
                    }
                }

                // ivEmjoView is not listed here, so this branch and the emoji branch above never
                // both handle the same press.
                when (view.id) {
                    R.id.shapeMessageView, R.id.tvMessageView,R.id.tvMessageViewDian9Layout -> {
                        val item: PublicScarnContentBeanEntity? =
                            adapter.getItem(position) as PublicScarnContentBeanEntity?
                        if (item?.type.isEmptyNotNull() == "ROOM_CHAT") {
                            var mSendUser: UserInfoBean? =
                                item?.mSendMessageInfoRequestBean?.user
                            //我的本人的身份了
                            val mMySelftRoleRoom = this@LiveBroadcastRoomActivity.roomUserIdentityEnum.getsIdentityPerson()

                            // This mirrors the emoji check above. The revoke prompt appears only
                            // for my own message, or when my role is 1, 2 or 3, my position is 0,
                            // or superManger is set. Everyone else gets no response to the long
                            // press.
                            if ((mSendUser != null) && (((mSendUser.userId.toString()).isReplaceOnlyNumber() == userUID ) || (mMySelftRoleRoom == 1
                                        || mMySelftRoleRoom == 2 || mMySelftRoleRoom == 3 || this@LiveBroadcastRoomActivity?.getMySelftPostionByUserId() == 0)||(superManger))) {
                                showDialogMessage( message =
                                this@LiveBroadcastRoomActivity.getString(R.string.qty_ensure_refordSendMessage),
                                    title = getString(R.string.qty_wenxin_tishi),
                                    positiveButtonText = getString(R.string.qty_ensure_confirm),
                                    positiveAction = object : () -> Unit {
                                        override fun invoke() {
                                            // Room data is reloaded before every revoke here. The
                                            // psId check runs only after the load, so a message
                                            // without psId still triggers the load and then stops.
                                            this@LiveBroadcastRoomActivity?.enterAfterData({
                                                if (item?.mSendMessageInfoRequestBean?.psId.isEmptyNull()) {
                                                    return@enterAfterData
                                                }
                                                mEnterChatroomAfterEdgeDataResponse?.let {
                                                    this@LiveBroadcastRoomActivity?.sendPublicMessage(
                                                        it, "PS_REVOKE",
                                                        item?.mSendMessageInfoRequestBean?.psId, null, null, false
                                                    )
                                                }
                                            }, false)
                                        }
                                    },
                                    negativeButtonText = getString(R.string.qty_ensure_cancel),
                                    negativeAction = {})
                            }
                            // Returns false even after the dialog is shown, so this listener never
                            // reports a long press as consumed.
                            return false
                        }
                    }
                }
                return false
            }
        })
    }


    /**
     * 加载进场的数据
     */
    private fun charuJinchangMessage(
        mUserGunEntity: UserGunEntity?,
        nicknameColorInfo: UserDressPropItemResponse?,
        carInfo: UserDressPropItemResponse?,
        nickName: String?,
        isMySelf: Boolean
    ) {
        var publicScarnContentBeanEntity = PublicScarnContentBeanEntity()
        publicScarnContentBeanEntity.type = "WELCOME_SYSTERMMESSAGE"
        var nickNameColor = "#FFFFFF"
        // Any failure while reading the colour is swallowed, and the message keeps the white
        // default.
        try {
            if (!nicknameColorInfo?.url.isEmptyNull()) {
                // The url holds a comma-separated list, and only the first entry is used as the
                // nickname colour. "#FF0000,#00FF00" gives "#FF0000", and an empty first entry
                // falls back to white.
                var mColors = nicknameColorInfo!!.url!!.split(",")
                if (mColors.isNotEmpty()) {
                    nickNameColor = mColors[0]
                    if (nickNameColor.isEmptyNull()) {
                        nickNameColor = "#FFFFFF"
                    }
                }
            }
        } catch (e: Exception) {

        }
        // A missing user id is sent as "0" rather than null.
        publicScarnContentBeanEntity.disUserId = (mUserGunEntity?.userId?.toString() ?: "0")
        publicScarnContentBeanEntity.nickNameColor = nickNameColor
        publicScarnContentBeanEntity.message = nickName
        // Only entrants above level 3 whose nickname colour info is present join the welcome
        // queue, with a badge tier by level: 4–6 gives 1, 7–8 gives 2, 9–10 gives 3, 11–12 gives
        // 4, above 12 gives 5. A level-8 user gets 2. Without colour info nobody is queued,
        // whatever the level.
        if (mUserGunEntity?.mUserLevelDataInfoBean?.level != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! > 3) {
            if (mWelcomePeopleList == null) {
                mWelcomePeopleList = ArrayList()
            }
            if (nicknameColorInfo != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! in 4..6) {
                mUserGunEntity.disPalyPai = 1
                mWelcomePeopleList?.add(mUserGunEntity)
                isHavePeopleEnterRoom()
            } else if (nicknameColorInfo != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! in 7..8) {
                mUserGunEntity.disPalyPai = 2
                mWelcomePeopleList?.add(mUserGunEntity)
                isHavePeopleEnterRoom()
            } else if (nicknameColorInfo != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! in 9..10) {
                mUserGunEntity.disPalyPai = 3
                mWelcomePeopleList?.add(mUserGunEntity)
                isHavePeopleEnterRoom()
            } else if (nicknameColorInfo != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! in 11..12) {
                mUserGunEntity.disPalyPai = 4
                mWelcomePeopleList?.add(mUserGunEntity)
                isHavePeopleEnterRoom()
            } else if (nicknameColorInfo != null && mUserGunEntity.mUserLevelDataInfoBean!!.level!! > 12) {
                mUserGunEntity.disPalyPai = 5
                mWelcomePeopleList?.add(mUserGunEntity)
                isHavePeopleEnterRoom()
            }
        }
        // Only the user's own entry is posted on the event bus, tagged with the current chat room
        // id. Everyone's entry is still added to the public list below.
        if (isMySelf) {
            val mPublicScarnMessageNoticeEntity = PublicScarnMessageNoticeEntity()
            mPublicScarnMessageNoticeEntity.setmRoomChatId(mChatRoomId)
            mPublicScarnMessageNoticeEntity.setmPublicScarnContentBeanEntity(publicScarnContentBeanEntity)
            LiveEventBus.get(
                "insertMySelefMessage_come_constant",
                PublicScarnMessageNoticeEntity::class.java
            ).post(mPublicScarnMessageNoticeEntity)
        }

        mPublicScarnPushMessageAdapter.addData(publicScarnContentBeanEntity)
        setLimtePublicScarn()
        // The scroll runs 100 ms later, and the list size is read when it runs, not when it is
        // posted. The size check skips scrolling on an empty list.
        mBind.rvPublicRecyclerView.postDelayed({
            try {
                // 设置RecyclerView滑动到底部
                if (mPublicScarnPushMessageAdapter.data.size > 0) {
                    mBind.rvPublicRecyclerView.scrollToPosition(mPublicScarnPushMessageAdapter.data.size - 1)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }, 100)

        // Car resources are queued only after the welcome message has been added.
        isHaveZuojia(carInfo)
    }

    /**
     * 下载坐驾资源
     */
    private fun isHaveZuojia(carInfoUrl: UserDressPropItemResponse?) {
        // A car is queued only when its url is non-empty. Its name may be null.
        if (!carInfoUrl?.url.isEmptyNull()) {
            if (mGiftModelEntityList == null) {
                mGiftModelEntityList = ArrayList()
            }
            mGiftModelEntityList?.add(
                GiftModelEntity(
                    carInfoUrl?.name,
                    carInfoUrl!!.url!!
                )
            )
            zuojiaDownResource()
        }
    }


    private fun jumpRoomShow(mEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
       mBind.llRoomCoverLayout.load(mEnterChatroomInfoResponse?.roomBackgroundUrlForApp,R.mipmap.qty_yw_room_bg, R.mipmap.qty_yw_room_bg)
        mBind.tvRoomNameView.text = (mEnterChatroomInfoResponse?.roomName.isEmptyNotNull())

        // The marquee scrolls only when a room name was set.
        if (!mBind.tvRoomNameView.textString().isEmptyNull()) {
            mBind.marqueeLayout.startScroll()
        } else {
            mBind.marqueeLayout.stopScroll()
        }
        mBind.tvIDNumberView.text = String.format(
            getString(R.string.qty_id_number),
            (mEnterChatroomInfoResponse?.roomViewNumber.isEmptyNotNull())
        )

        // An empty online count hides the badge instead of showing a blank one.
        if (mEnterChatroomInfoResponse?.onlineNum.isEmptyNull()) {
            mBind.shapeWatchPepopNumber.gone()
        } else {
            mBind.shapeWatchPepopNumber.text = (mEnterChatroomInfoResponse?.onlineNum.isEmptyNotNull())
            mBind.shapeWatchPepopNumber.visible()
        }
        mBind.idHotValueView.text = (mEnterChatroomInfoResponse?.firepower.isEmptyNotNull())
        // A null response is shown as not collected.
        if (mEnterChatroomInfoResponse == null) {
            mBind.shapeCollotionStateView.text = getString(R.string.qty_collection)
        } else if (mEnterChatroomInfoResponse.collectionChatRoom) {
            mBind.shapeCollotionStateView.text = getString(R.string.qty_have_colltioned)
        } else {
            mBind.shapeCollotionStateView.text = getString(R.string.qty_collection)
        }
    }

    /**
     * 设置右侧的显示
     */
    private fun setRightDisplay() {
        val mSelfIdentityPerson = getsIdentityPerson(roomUserIdentityEnum)
        // The reply list shows for identities 1, 2 or 3, or when getMySelftPostionByUserId returns
        // 0.
        if (mSelfIdentityPerson == 1 || mSelfIdentityPerson == 2 || mSelfIdentityPerson == 3 || getMySelftPostionByUserId() == 0) {
            mBind.flReplyListView.visible()
        } else {
            mBind.flReplyListView.inVisible()
        }
        if (familyMember) {
            mBind.ivMengxinView.visible()
        } else {
            mBind.ivMengxinView.inVisible()
        }
    }


    /**
     * Voice room screen with ten mic positions, 0 to 9. Position 0 is the host seat and 9 is the boss
     * seat. It also runs one gift animation player per position and dispatches every click in the room
     * UI.
     */
    override fun onBindViewClick() {
        // The ten players, from giftPlayerView to giftPlayerViewNine, each pass their own index
        // from 0 to 9 to playJrAnimal on completion. Keep that index in step with the view if
        // players are added or reordered. A failure is only logged, and playJrAnimal is not called
        // from onFailed.
        mBind.giftPlayerView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(0)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })


        mBind.giftPlayerViewOne.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(1)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })

        mBind.giftPlayerViewTwo.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(2)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })

        mBind.giftPlayerViewThree.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(3)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })


        mBind.giftPlayerViewFour.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(4)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })

        mBind.giftPlayerViewFive.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(5)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })
        mBind.giftPlayerViewSix.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(6)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })
        mBind.giftPlayerViewSeven.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(7)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })

        mBind.giftPlayerViewEight.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(8)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })
        mBind.giftPlayerViewNine.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                QLog.e("动画播放失败$errorMsg")
            }

            override fun onVideoComplete() {
                //动画执行完成
                playJrAnimal(9)
            }

            override fun onVideoDestroy() {
                //动画销毁

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                //动画每一帧渲染


            }

            override fun onVideoStart() {
                //动画开始播放

            }
        })


        // A view handled in the when below must also be listed here, or its branch never runs.
        setOnclickNoRepeat(
            mBind.shapeCollotionStateView,
            mBind.ivGonggaoView,
            mBind.llPaihangbangLayout,
            mBind.llShenhaoLayout,
            mBind.llMaiweiLayoutNine,
            mBind.llMaiweiLayoutEight,
            mBind.llMaiweiLayoutSeven,
            mBind.llMaiweiLayoutSix,
            mBind.llMaiweiLayoutFive,
            mBind.llMaiweiLayoutFour,
            mBind.llMaiweiLayoutThree,
            mBind.llMaiweiLayoutTwo,
            mBind.llMaiweiLayoutOne,
            mBind.shapeWantToSayLayout,
            mBind.shapeWatchPepopNumber,
            mBind.ivSettingView,
            mBind.ivExitRoomView,
            mBind.ivJinyanIconView,
            mBind.flReplyListView,
            mBind.ivGiftListView,
            mBind.ivPet,
            mBind.ivPetOne,
            mBind.ivPetTwo,
            mBind.ivPetThree,
            mBind.ivPetFour,
            mBind.ivPetFive,
            mBind.ivPetSix,
            mBind.ivPetSeven,
            mBind.ivPetEight,
            mBind.ivPetNine,
            mBind.ivEmoticonView,
            mBind.ivMessageMessage,
            mBind.shenhaoShenHaoRankLayout,
            mBind.ShenHaoDeatilsView,
            mBind.ivDlView,
            mBind.jscdView,
            mBind.inviteJoinView,
            mBind.sendFcView,
            mBind.ivMengxinView
        ) {
            when (it) {
                mBind.sendFcView -> {
                    val carRoomNumber = CanChangeConstantUtils.getmCarRoomNumber()
                    // The fleet request is made only when haveUserId accepts the car room number;
                    // otherwise the click does nothing.
                    if (carRoomNumber.haveUserId()) {
                        mViewModel.goFleetRoom(carRoomNumber)?.observe(this@LiveBroadcastRoomActivity) {
                            toastShowBootom(getString(R.string.qty_send_car_success))
                        }
                    }
                }

                mBind.inviteJoinView -> {
                    val carRoomNumber = CanChangeConstantUtils.getmCarRoomNumber()
                    if (carRoomNumber.isEmptyNull()) {
                        return@setOnclickNoRepeat
                    }
                    mViewModel.sendFleetRoomInvitationMsg(carRoomNumber)?.observe(this@LiveBroadcastRoomActivity) {
                        toastShowBootom(getString(R.string.qty_invite_ed))
                    }
                }

                mBind.jscdView -> {
                    val carRoomNumber = CanChangeConstantUtils.getmCarRoomNumber()
                    if (carRoomNumber.isEmptyNull()) {
                        return@setOnclickNoRepeat
                    }
                    mViewModel.dissolutionFleetRoom(carRoomNumber)?.observe(this@LiveBroadcastRoomActivity) {
                        // The room is dissolved locally only after the request's LiveData emits.
                        // The fleet list is refreshed only while its dialog is showing, so a
                        // closed dialog keeps its old data until it is opened again.
                        jsCd()
                        toastShowBootom(getString(R.string.qty_js_cd_success))
                        val dialog = fleetRoomsListDialog
                        if (dialog != null && dialog.isShow) {
                            dialog.setDataList(true, roomUserIdentityEnum.getsIdentityPerson(), superManger)
                        }
                    }
                }

                //车队房间列表
                mBind.ivDlView -> {
                    // CP rooms get the CP content dialog instead of the fleet room list.
                    if (mmEnterChatroomInfoResponse?.roomType.isEmptyNotNull() == "CP_ROOM") {
                        XpopDialogUtils.cpPmContent(
                            this@LiveBroadcastRoomActivity,
                            CpPmContentListenerImpl(this@LiveBroadcastRoomActivity),
                            mChatRoomId,
                            mmEnterChatroomInfoResponse?.roomName
                        )?.show()
                    } else {
                        // The first open only creates the dialog. Later opens reload its data with
                        // the current identity and superManger before showing it.
                        if (fleetRoomsListDialog == null) {
                            fleetRoomsListDialog = XpopDialogUtils.fleetRoomsListDialog(
                                this@LiveBroadcastRoomActivity,
                                lifecycle,
                                FleetRoomsListListenerImpl(this@LiveBroadcastRoomActivity)
                            )
                        } else {
                            fleetRoomsListDialog?.setDataList(true, roomUserIdentityEnum.getsIdentityPerson(), superManger)
                        }
                        fleetRoomsListDialog?.show()
                    }
                }

                mBind.ShenHaoDeatilsView -> {
                    WebActivity.startWebViewIntent(
                        this@LiveBroadcastRoomActivity,
                        "https://app.example/agreements/boss_mic_agreement.html"
                    )?.let { intent ->
                        startActivity(intent)
                    }
                }

                //神豪榜，神豪位为第9个麦位
                mBind.shenhaoShenHaoRankLayout -> {
                    // The ranking opens with the boss mic session of position 9. If that position
                    // has no mic info, nothing happens.
                    getMicInfoByPostion(9)?.let { micInfo ->
                        ShenhaoRankingActivity.startShenhaoRankingActivity(
                            this@LiveBroadcastRoomActivity,
                            micInfo.bossMicSessionId.toString(),
                            mChatRoomId
                        )?.let { intent ->
                            startActivity(intent)
                        }
                    }
                }

                mBind.ivMessageMessage -> {
                    MessageActivity.startMessageActivity(this@LiveBroadcastRoomActivity)?.let { intent ->
                        startActivity(intent)
                    }
                }

                mBind.ivEmoticonView -> {
                    emonClickShowDialog(null)
                }

                //宠物
                mBind.ivPet -> {
                    // The pet dialog gets the seated user's id passed through isReplaceOnlyNumber,
                    // or an empty string when the position has no mic info. Buttons ivPet through
                    // ivPetNine map to positions 0 to 9.
                    showFeedPetDialog(getMicInfoByPostion(0)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetOne -> {
                    showFeedPetDialog(getMicInfoByPostion(1)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetTwo -> {
                    showFeedPetDialog(getMicInfoByPostion(2)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetThree -> {
                    showFeedPetDialog(getMicInfoByPostion(3)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetFour -> {
                    showFeedPetDialog(getMicInfoByPostion(4)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetFive -> {
                    showFeedPetDialog(getMicInfoByPostion(5)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetSix -> {
                    showFeedPetDialog(getMicInfoByPostion(6)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetSeven -> {
                    showFeedPetDialog(getMicInfoByPostion(7)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetEight -> {
                    showFeedPetDialog(getMicInfoByPostion(8)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                mBind.ivPetNine -> {
                    showFeedPetDialog(getMicInfoByPostion(9)?.userId?.toString()?.isReplaceOnlyNumber() ?: "", getUserUID())
                }

                //礼物
                mBind.ivGiftListView -> {
                    toZengsongGift(0)
                }

                //收藏
                mBind.shapeCollotionStateView -> {
                    // Sends "ON" when the room is not yet collected and "OFF" when it is. The
                    // local flag and label flip only after the request's LiveData emits, so a
                    // failed request leaves them unchanged.
                    if (mmEnterChatroomInfoResponse == null) {
                        return@setOnclickNoRepeat
                    }
                    mViewModel.collectRoom(
                        mChatRoomId,
                        if (!mmEnterChatroomInfoResponse!!.collectionChatRoom) "ON" else "OFF"
                    )?.observe(this@LiveBroadcastRoomActivity) {
                        mmEnterChatroomInfoResponse!!.collectionChatRoom = !mmEnterChatroomInfoResponse!!.collectionChatRoom
                        if (mmEnterChatroomInfoResponse!!.collectionChatRoom) {
                            mBind.shapeCollotionStateView.text = getString(R.string.qty_have_colltioned)
                        } else {
                            mBind.shapeCollotionStateView.text = getString(R.string.qty_collection)
                        }
                    }
                }

                //公告
                mBind.ivGonggaoView -> {
                    // No dialog opens when the room has no intro.
                    if (mmEnterChatroomInfoResponse?.roomIntro.isEmptyNull()) {
                        return@setOnclickNoRepeat
                    }
                    XpopDialogUtils.showAccountTipResurmSuccess(
                        this@LiveBroadcastRoomActivity,
                        getString(R.string.qty_zhibo_gonggao),
                        mmEnterChatroomInfoResponse?.roomIntro
                    )?.show()
                }

                //排行榜
                mBind.llPaihangbangLayout -> {
                    RankingContributionListActivity.startRankingContributionListActivity(
                        this@LiveBroadcastRoomActivity,
                        true,
                        mChatRoomId
                    )?.let { intent ->
                        startActivity(intent)
                    }
                }

                // Seat layouts are numbered one above their position: llMaiweiLayoutNine is
                // position 8, down to llMaiweiLayoutTwo at position 1. llMaiweiLayoutOne is the
                // host seat at 0, and llShenhaoLayout is position 9.
                mBind.llMaiweiLayoutNine -> {
                    otherweiClick(getMicInfoByPostion(8), 8)
                }

                mBind.llMaiweiLayoutEight -> {
                    otherweiClick(getMicInfoByPostion(7), 7)
                }

                mBind.llMaiweiLayoutSeven -> {
                    otherweiClick(getMicInfoByPostion(6), 6)
                }

                mBind.llMaiweiLayoutSix -> {
                    otherweiClick(getMicInfoByPostion(5), 5)
                }

                mBind.llMaiweiLayoutFive -> {
                    otherweiClick(getMicInfoByPostion(4), 4)
                }

                mBind.llMaiweiLayoutFour -> {
                    otherweiClick(getMicInfoByPostion(3), 3)
                }

                mBind.llMaiweiLayoutThree -> {
                    otherweiClick(getMicInfoByPostion(2), 2)
                }

                mBind.llMaiweiLayoutTwo -> {
                    otherweiClick(getMicInfoByPostion(1), 1)
                }

                //主持位
                mBind.llMaiweiLayoutOne -> {
                    zhuchiweiClick(getMicInfoByPostion(0), 0)
                }

                mBind.llShenhaoLayout -> {
                    otherweiClick(getMicInfoByPostion(9), 9)
                }

                mBind.shapeWantToSayLayout -> {
                    publicScarnSeedMessageToChat(null)
                }

                //在线人数
                mBind.shapeWatchPepopNumber -> {
                    mViewModel.onlineList(true, mChatRoomId)?.observe(this@LiveBroadcastRoomActivity, OnlineListResponseHandler(this@LiveBroadcastRoomActivity))
                }

                //房间设置
                mBind.ivSettingView -> {
                    // Builds the settings menu from identity, seat and room type. Each
                    // RoomTypeBean's first argument is the id the dialog reports back, so keep
                    // these ids stable.
                    val list = arrayListOf<RoomTypeBean>()
                    if (mmEnterChatroomInfoResponse == null) {
                        return@setOnclickNoRepeat
                    }
                    val identityPerson = roomUserIdentityEnum.getsIdentityPerson()
                    // Only identities 2 and 3 get the room settings entry.
                    if (identityPerson == 2 || identityPerson == 3) {
                        list.add(RoomTypeBean(0, getString(R.string.qty_room_setting), R.mipmap.qty_room_setting_icon))
                    }
                    // Entry 61 appears only in rooms that are neither fleet nor CP rooms, and
                    // entry 62 appears only in fleet rooms.
                    if (mmEnterChatroomInfoResponse?.roomType != "FLEET_ROOM"
                        && mmEnterChatroomInfoResponse?.roomType != "CP_ROOM"
                    ) {
                        list.add(RoomTypeBean(61, getString(R.string.qty_create_line_dl), R.mipmap.qty_build_dl_icon))
                    }
                    if (mmEnterChatroomInfoResponse?.roomType == "FLEET_ROOM") {
                        list.add(RoomTypeBean(62, getString(R.string.qty_create_yq_boss), R.mipmap.qty_invite_boss_icon))
                    }
                    // Identities 2 and 3 get the management entries 1 to 5, and so does whoever
                    // holds position 0, whatever their identity.
                    if (identityPerson == 2 || identityPerson == 3 || getMySelftPostionByUserId() == 0) {
                        list.add(RoomTypeBean(1, getString(R.string.qty_room_clearn_meili), R.mipmap.qty_clearn_meili_icon))
                        list.add(RoomTypeBean(2, getString(R.string.qty_room_clearn_gongping), R.mipmap.qty_clearn_gongping_icon))
                        list.add(RoomTypeBean(3, getString(R.string.qty_room_room_admin), R.mipmap.qty_admin_room))
                        list.add(
                            RoomTypeBean(
                                4,
                                getString(R.string.qty_room_open_public_gongping),
                                R.mipmap.qty_yw_room_more_gpkg,
                                publicScreenClose
                            )
                        )
                        list.add(RoomTypeBean(5, getString(R.string.qty_room_opear_rizhi), R.mipmap.qty_yw_room_more_logs))
                    }
                    list.add(RoomTypeBean(6, getString(R.string.qty_room_pet_open), R.mipmap.qty_yw_room_more_cw))
                    // The voice toggle reads its state from the mmkv key "room_open_close_voice",
                    // which defaults to false when unset.
                    list.add(
                        RoomTypeBean(
                            7,
                            getString(R.string.qty_room_open_voice),
                            0,
                            getMmkv().getBoolean("room_open_close_voice", false)
                        )
                    )
                    // Both the icon and the open state of entry 8 follow the same
                    // getIsHaveTexiaoPlay value.
                    val isHaveTexiaoPlay = getIsHaveTexiaoPlay()
                    list.add(
                        RoomTypeBean(
                            8,
                            getString(R.string.qty_room_open_close_texiao),
                            if (isHaveTexiaoPlay) R.mipmap.qty_yw_room_more_dktx else R.mipmap.qty_yw_room_more_gbtx,
                            isHaveTexiaoPlay
                        )
                    )
                    // A result of -1 from getMySelftPostionByUserId is treated as not holding a
                    // mic. While seated, this music event is posted every time the menu is opened,
                    // before the dialog shows, not when the music entry is picked.
                    if (getMySelftPostionByUserId() != -1) {
                        list.add(RoomTypeBean(9, getString(R.string.qty_music), R.mipmap.qty_yw_room_more_yy))
                        val musicBean = PlayMusicOrPasuseMusiceBean()
                        musicBean.currentPlayPostion = -1
                        musicBean.whatWantDoType = 3
                        musicBean.chatRoomId = mChatRoomId
                        LiveEventBus.get("zgoPlayStopMusic_constant", PlayMusicOrPasuseMusiceBean::class.java)
                            .post(musicBean)
                    }
                    // The order entry appears only for the host seat, and only when the room
                    // reports canSendOrder as 1.
                    if (getMySelftPostionByUserId() == 0 && mmEnterChatroomInfoResponse != null) {
                        if (mmEnterChatroomInfoResponse!!.canSendOrder == 1) {
                            val pdBean = RoomTypeBean(60, getString(R.string.qty_start_pd), R.mipmap.qty_yw_room_more_logs)
                            pdBean.isOpen = isPdRoomEd
                            list.add(pdBean)
                        }
                    }
                    XpopDialogUtils.livePersonalizationDialog(
                        this@LiveBroadcastRoomActivity,
                        list,
                        LiveBroadcastRoomPersonalizationListener(this@LiveBroadcastRoomActivity)
                    )?.show()
                }

                //退出房间
                mBind.ivExitRoomView -> {
                    // Fleet rooms ask for confirmation first. Cancel does nothing, and confirm
                    // posts the same close event as the direct path below. Other rooms close at
                    // once.
                    if (mmEnterChatroomInfoResponse?.roomType == "FLEET_ROOM") {
                        showDialogMessage(
                            getString(R.string.qty_is_exit_cd),
                            getString(R.string.qty_wenxin_tishi),
                            getString(R.string.qty_ensure_confirm),
                            { LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true) },
                            getString(R.string.qty_ensure_cancel),
                            {}
                        )
                        return@setOnclickNoRepeat
                    }
                    LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
                    QLog.i("关闭房间")
                }

                //闭麦/开麦
                mBind.ivJinyanIconView -> {
                    // Muting requires the user's own mic info; without it the click does nothing.
                    // The request sends "ON" (open the mic) when silence is nonzero and "OFF" (mute)
                    // when it is 0.
                    val mySelftMicInfo = getMySelftMicInfo() ?: return@setOnclickNoRepeat
                    val generalOperateEnum = if (mySelftMicInfo.silence != 0) "ON" else "OFF"
                    mViewModel.makeSilence(
                        getUserUID(),
                        getMySelftPostionByUserId().toString(),
                        mChatRoomId,
                        generalOperateEnum
                    )?.observe(this@LiveBroadcastRoomActivity) {
                        // Silence takes the asked state only after the request's LiveData emits
                        // (the MIC_ATTRIBUTE_CHANGE push may have set it already). The mic views
                        // for the user's own position are then redrawn from the new value.
                        mySelftMicInfo.silence = if (generalOperateEnum == "OFF") 1 else 0
                        setMultVideoState()
                        fenbieshezhiMaiMic(getMySelftPostionByUserId(), false)
                    }
                }

                //上麦申请列表
                mBind.flReplyListView -> {
                    XpopDialogUtils.replyShangmaiLieDialog(
                        this@LiveBroadcastRoomActivity,
                        lifecycle,
                        LiveBroadcastRoomReplyShangmaiListener(this@LiveBroadcastRoomActivity)
                    )?.show()
                }

                //萌新列表
                mBind.ivMengxinView -> {
                    // Unlike the fleet list, reopening this dialog shows the existing instance as
                    // is.
                    if (getNewUserListDialog == null) {
                        getNewUserListDialog = XpopDialogUtils.getNewUserListDialog(
                            this@LiveBroadcastRoomActivity,
                            lifecycle,
                            GetNewUserListListenerImpl(this@LiveBroadcastRoomActivity)
                        )
                    }
                    getNewUserListDialog?.show()
                }
            }
        }


    }


    internal fun getFleetList() {
        mViewModel.listMic(CanChangeConstantUtils.getmCarRoomNumber())?.observe(this){
            // The permission layout is hidden first and shown again only when the first mic user
            // passes both user checks.
            mBind.quxianCarPermissionLayout.gone()
            it?.let {
                if (!it.list.isNullOrEmpty()) {
                    val micList = it.list!!
                    if (micList.size > 0) {
                        if (micList[0] != null && haveUserId(micList[0].userId.toString())) {
                            var mNeedShowBelong =
                                getBelongCurrenByUserId(micList[0].userId.toString())
                            if (mNeedShowBelong) {
                                mBind.quxianCarPermissionLayout.visible()
                            }
                        }
                    }
                    mCarDFleetRoomMicAdapter.setList(micList)
                    mBind.flCdFleetView.visible()
                } else {
                    mBind.flCdFleetView.gone()
                }
            }
            // The group join runs on every mic-list result, including a null one.
            joinImJoinGroup()
        }
    }


    private fun showPeopleRersouce(currenPostion: Int, isQM: Boolean = false) {
        // Teenage mode blocks the request before any dialog opens.
        if (isOpenTeenageModel()){
            toastShowBootom(getString(R.string.qty_open_teenage_model))
            return
        }
        // Confirming always calls with isOpen false, so it applies for the mic at currenPostion.
        this.showDialogMessage("${if (isQM) getString(R.string.qty_reply_qiangmai) else getString(R.string.qty_reply_shangmai)}",
            "${getString(R.string.qty_prompt)}",
            positiveAction = {
                replyShangxiamaiFun(currenPostion, false, mChatRoomId = mChatRoomId)
            }, negativeButtonText = getString(R.string.qty_ensure_cancel))
    }

    internal fun replyShangxiamaiFun(
        currenPostion: Int,
        isOpen: Boolean,
        mChatRoomId:String?,
        isNeedShow:Boolean=false,
        mBasePop: BasePopupView?= null,
        dstUid:String?=null) {
        // When isOpen is true, the user leaves the mic and the return skips the apply request.
        if (isOpen) {
            mViewModel.underMic(mChatRoomId, dstUid)?.observe(this){
                toastShowBootom(getString(R.string.qty_reply_success))
                mBasePop?.dismiss()
            }
            return
        }

        mViewModel.applyForMicOrCancel(mChatRoomId, "$currenPostion", "ON")
            ?.observe(this){
                if (isNeedShow){
                    toastShowBootom(getString(R.string.qty_operasuccess))
                    mBasePop?.dismiss()
                }else{
                    toastShowBootom(getString(R.string.qty_reply_success))
                }
            }
    }

    private fun addPublicMessage() {
        if (publicScreenClose){
            mBind.rvPublicRecyclerView.inVisible()
        }else{
            mBind.rvPublicRecyclerView.visible()
        }
        // The room intro is added only alongside a security notice. setList replaces any earlier
        // system messages.
        if (!isEmptyNull(mmEnterChatroomInfoResponse?.securityLanguage)) {
            val addPublicList = arrayListOf<PublicScarnContentBeanEntity>()
            addPublicList.add(
                    PublicScarnContentBeanEntity(
                            "SystemMessage",
                            mmEnterChatroomInfoResponse?.securityLanguage,
                            null
                    )
            )
                if (!isEmptyNull(mmEnterChatroomInfoResponse?.roomIntro)){
                    addPublicList.add(
                            PublicScarnContentBeanEntity(
                                    "SystemMessage",
                                    mmEnterChatroomInfoResponse?.roomIntro,
                                    null
                            )
                    )
                }
            mPublicScarnPushMessageAdapter.setList(addPublicList)
        }
    }


    private fun handlerMessage(mBasePushMesageEntity: BasePushMesageEntity<*>?) {
        // A malformed push is caught and printed here, so it cannot crash the activity.
        try {
            mBasePushMesageEntity?.let {msg->


                var mRoomType:Int?= null
                // While mChatRoomId is null, no incoming message is handled.
                mChatRoomId?.let {
                    // Chatroom ids are compared only after isReplaceOnlyNumber on both sides. A
                    // match with this room gives type 0, the car room gives 1, and
                    // "publicMessageRoom" gives 2. Any other id leaves mRoomType null, so the
                    // message is dropped.
                    if (isReplaceOnlyNumber(it)== isReplaceOnlyNumber(msg.content.chatroomId)){
                     mRoomType = 0
                    }else{

                        if (CanChangeConstantUtils.getmCarRoomNumber() == isReplaceOnlyNumber(msg.content.chatroomId)){
                            mRoomType = 1
                        }else{
                            if ("publicMessageRoom" == isReplaceOnlyNumber(msg.content.chatroomId)){
                                mRoomType = 2
                            }
                        }
                    }

                    mRoomType?.let {_mRoomType->
                        if (isEmptyNull(mBasePushMesageEntity.code))return@let
                        handlerRoomMessage(msg, _mRoomType)
                    }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Takes a room push message, decodes it by its code and updates the mic, public screen,
     * gift, runway and room state.
     */
    private fun handlerRoomMessage(mBasePushMesageEntity: BasePushMesageEntity<*>?, isIfWhereType: Int) {
        // Any exception thrown while handling a message is printed and swallowed, so one bad push
        // never reaches the caller. Each branch also has its own catch.
        try {
            if (mBasePushMesageEntity == null || mBasePushMesageEntity.code == null) {
                return
            }
            // A null mod ends handling for every code. This includes CLEAR_PUBLIC_SCREEN and
            // ROOM_CLOSE, which never read mod, and ROOM_INFO_CHANGE, whose roomType change is
            // read from content rather than mod.
            if (mBasePushMesageEntity.content.mod == null) {
                return
            }
            // isIfWhereType 0 takes every code. Value 1 is handled only by USER_JOIN_OR_LEAVE_MIC
            // and ROOM_CLOSE. JOIN_MIC_INVITE, CHATROOM_PUBLIC_SCREEN, ROOM_CHAT and
            // PLATFORM_RELEVANT_RUNWAY run for any value.
            if (mBasePushMesageEntity.code.equals("OPERATION_MANAGE") && isIfWhereType == 0) {
                //管理员身份变更
                try {
                    // mod arrives untyped, so it is written back to JSON and parsed again into the
                    // concrete bean. With the BIG_DECIMAL policy, numbers landing in untyped
                    // fields become BigDecimal instead of Double. Dates must match "yyyy-MM-dd
                    // HH:mm:ss".
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mRoomInfoChangeBean: RoomInfoChangeBean? = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(
                            com.google.gson.ToNumberPolicy.BIG_DECIMAL
                        )
                        .create().fromJson(
                            toJson,
                            object : TypeToken<RoomInfoChangeBean>() {}.type
                        )
                    if (mRoomInfoChangeBean != null) {
                        // A recipient of 0 targets nobody and is ignored.
                        if (mRoomInfoChangeBean.recipient == 0) {
                            return
                        }
                        if (getBelongCurrenByUserId(mRoomInfoChangeBean.recipient.toString())) {
                            // The identity is written to both the room response and the local
                            // copy, because getsIdentityPerson reads the local copy.
                            // setRightDisplay then redraws for the new role.
                            mmEnterChatroomInfoResponse?.roomUserIdentityEnum =
                                if (mRoomInfoChangeBean.roomManage) "ADMIN" else "USER"
                            roomUserIdentityEnum = mmEnterChatroomInfoResponse?.roomUserIdentityEnum
                            setRightDisplay()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (mBasePushMesageEntity.code.equals("CHATROOM_TOP_AUDIENCE_REFRESH") && isIfWhereType == 0) {
                //贡献值榜单及在线人数变化
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mBaseConfigNoContentTopResponse: BaseConfigNoContentTopResponse? = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(
                            com.google.gson.ToNumberPolicy.BIG_DECIMAL
                        )
                        .create().fromJson(
                            toJson,
                            object : TypeToken<BaseConfigNoContentTopResponse>() {}.type
                        )

                    mChatroomListTopAuditoriumAdapter.setList(mBaseConfigNoContentTopResponse?.content)
                    mBind.shapeWatchPepopNumber.text =
                        mBaseConfigNoContentTopResponse?.total.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (mBasePushMesageEntity.code.equals("USER_JOIN_OR_LEAVE_MIC") && (isIfWhereType == 0 || isIfWhereType == 1)) {
                //上麦或者下麦
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mUserjoinoEaveMicEntity: UserjoinoEaveMicEntity? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson<UserjoinoEaveMicEntity>(
                                toJson,
                                object : TypeToken<UserjoinoEaveMicEntity>() {}.type
                            )
                    // A null entity or an empty type is ignored, and so is a negative micOrder.
                    if (isEmptyNull(mUserjoinoEaveMicEntity?.type)) {
                        // mUserjoinoEaveMicEntity == null 或者类型为空
                    } else if (mUserjoinoEaveMicEntity!!.micOrder < 0) {

                    } else if (isIfWhereType == 0) {
                        // Any type other than "JOIN_MIC" is handled as a leave.
                        if (isEmptyNotNull(mUserjoinoEaveMicEntity.type) == "JOIN_MIC") {
                            //上麦处理
                            val postion = pushPullStream(mUserjoinoEaveMicEntity)
                            if (postion != -1) {
                                // A join on seat 9 first hides the rank layout and cancels any
                                // running countdown. Further down, a new countdown is started only
                                // when bossMicSessionCountdown is above zero.
                                if (postion == 9) {
                                    //神豪Rank榜
                                    mBind.shenhaoShenHaoRankLayout.gone()
                                    if (shenhaoInterval != null) {
                                        shenhaoInterval?.cancel()
                                    }
                                }
                            }
                            // exchangePostionData and setMultVideoState run after the stream is
                            // handled for the seat, and fenbieshezhiMaiMic marks the seat as
                            // occupied.
                            exchangePostionData(
                                mUserjoinoEaveMicEntity.micOrder,
                                mUserjoinoEaveMicEntity.micInfo
                            )
                            setMultVideoState()
                            fenbieshezhiMaiMic(mUserjoinoEaveMicEntity.micOrder, true)
                            if (mUserjoinoEaveMicEntity.micOrder == 9) {
                                if (mUserjoinoEaveMicEntity.micInfo != null) {
                                    if (mUserjoinoEaveMicEntity.micInfo!!.bossMicSessionCountdown > 0) {
                                        // The end time is in epoch seconds: now plus the remaining
                                        // countdown. For example, now = 1000 s and countdown = 300
                                        // gives finalEndTimeDown = 1300.
                                        mUserjoinoEaveMicEntity.micInfo!!.finalEndTimeDown =
                                            System.currentTimeMillis() / 1000 + mUserjoinoEaveMicEntity.micInfo!!.bossMicSessionCountdown
                                        //神豪上麦
                                        shenhaoRankTimeDown(mUserjoinoEaveMicEntity.micInfo!!.bossMicSessionCountdown)
                                        mBind.shenhaoShenHaoRankLayout.visible()
                                    }
                                }
                            }
                        } else {
                            //下麦处理
                            if (mUserjoinoEaveMicEntity.micOrder == 9) {
                                if (mUserjoinoEaveMicEntity.micInfo != null) {
                                    val micInfoByPostion = getMicInfoByPostion(9)
                                    if (micInfoByPostion != null) {
                                        // Seat 9 is cleared only when its current holder matches
                                        // the leaving user, compared through isReplaceOnlyNumber
                                        // on both ids. On a mismatch the whole handler returns, so
                                        // the seat, the mic state and the right-side display are
                                        // all left untouched.
                                        if (isReplaceOnlyNumber(micInfoByPostion?.userId.toString()) != isReplaceOnlyNumber(
                                                mUserjoinoEaveMicEntity.micInfo?.userId.toString()
                                            )
                                        ) {
                                            return
                                        }
                                        mBind.shenhaoShenHaoRankLayout.gone()
                                        if (shenhaoInterval != null) {
                                            shenhaoInterval?.cancel()
                                        }
                                    } else {
                                        mBind.shenhaoShenHaoRankLayout.gone()
                                        if (shenhaoInterval != null) {
                                            shenhaoInterval?.cancel()
                                        }
                                    }
                                } else {
                                    mBind.shenhaoShenHaoRankLayout.gone()
                                    if (shenhaoInterval != null) {
                                        shenhaoInterval?.cancel()
                                    }
                                }
                            }
                            // Both branches clear the seat. Only when the leaving user is the
                            // current user is the multi-video state refreshed as well.
                            if (!isEmptyNull(mUserjoinoEaveMicEntity.userId.toString()) && getBelongCurrenByUserId(
                                    mUserjoinoEaveMicEntity.userId.toString()
                                )
                            ) {
                                toMatchUserIdToNoPeople(mUserjoinoEaveMicEntity.micOrder)
                                setMultVideoState()
                            } else {
                                //下麦
                                toMatchUserIdToNoPeople(mUserjoinoEaveMicEntity.micOrder)
                            }

                            fenbieshezhiMaiMic(mUserjoinoEaveMicEntity.micOrder, false)
                        }
                        // The right-side display is redrawn after every join or leave handled on
                        // the isIfWhereType 0 path.
                        setRightDisplay()
                    } else {
                        if (isEmptyNotNull(mUserjoinoEaveMicEntity.type) == "JOIN_MIC") {
                            // This path (isIfWhereType 1) only patches the mic adapter's data in
                            // place. A micOrder at or beyond the list size is ignored, and a
                            // negative one was already rejected above.
                            val mMicListData = mCarDFleetRoomMicAdapter.data
                            if (mUserjoinoEaveMicEntity.micOrder < mMicListData.size) {
                                mMicListData.set(
                                    mUserjoinoEaveMicEntity.micOrder,
                                    mUserjoinoEaveMicEntity.micInfo
                                )
                                mCarDFleetRoomMicAdapter.notifyItemChanged((mUserjoinoEaveMicEntity.micOrder))
                            }
                        } else {
                            val mMicListData = mCarDFleetRoomMicAdapter.data
                            if (mUserjoinoEaveMicEntity.micOrder < mMicListData.size) {
                                // On leave, the seat entry is kept with userId set to 0 rather
                                // than removed, so list positions stay equal to micOrder.
                                mMicListData.get(mUserjoinoEaveMicEntity.micOrder)?.userId = 0
                                mCarDFleetRoomMicAdapter.notifyItemChanged((mUserjoinoEaveMicEntity.micOrder))
                            }

                            // When the leaving user is the current user, jsCd runs, just as
                            // ROOM_CLOSE does for isIfWhereType 1.
                            if (getBelongCurrenByUserId(mUserjoinoEaveMicEntity.userId.toString())) {
                                jsCd()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("JOIN_MIC_APPLY") && isIfWhereType == 0) {
                //申请列表新增申请记录
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mApplyMicTotalCountBean: ApplyMicTotalCountBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson<ApplyMicTotalCountBean>(
                                toJson,
                                object : TypeToken<ApplyMicTotalCountBean>() {}.type
                            )

                    // The badge is updated only for identity types 1, 2 and 3. For other users the
                    // message is ignored, even when the bean is null.
                    val userIdentityType = getsIdentityPerson(roomUserIdentityEnum)
                    // 仅身份 1、2、3 显示申请数
                    if (userIdentityType == 1 || userIdentityType == 2 || userIdentityType == 3) {
                        if (mApplyMicTotalCountBean == null) {
                            return
                        }
                        // A count of 0 hides the badge instead of showing "0".
                        if (mApplyMicTotalCountBean.applyMicTotalCount == 0) {
                            mBind.shapeApplyCountView.gone()
                        } else {
                            mBind.shapeApplyCountView.text =
                                mApplyMicTotalCountBean.applyMicTotalCount.toString()
                            mBind.shapeApplyCountView.visible()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("JOIN_MIC_INVITE")) {
                //管理员邀请上麦
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mJoinMicInviteBean: JoinMicInviteBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson<JoinMicInviteBean>(
                                toJson,
                                object : TypeToken<JoinMicInviteBean>() {}.type
                            )
                    if (mJoinMicInviteBean != null) {
                        if (getBelongCurrenByUserId(mJoinMicInviteBean.recipient.toString())) {
                            // Without a sign no dialog is shown. The same sign is passed to
                            // ackMicInvite on both accept and reject.
                            if (isEmptyNull(mJoinMicInviteBean.sign)) {
                                return
                            }
                            val dialog = XpopDialogUtils.inviteShangmaiDialog(
                                this,
                                getString(R.string.qty_shangmai_xinxi),
                                String.format(
                                    getString(R.string.qty_invite_shangmai_is_agree),
                                    isEmptyNotNull(mJoinMicInviteBean.nickname)
                                ),
                                object : AgreeOrUnAgreeListener {
                                    override fun agreeListener(
                                        mTextStr: String?,
                                        mBasePopupView: BasePopupView?
                                    ) {
                                        ackMicInvite(mJoinMicInviteBean.sign, mBasePopupView, true)
                                    }

                                    override fun unAgreeListener(mBasePopupView: BasePopupView?) {
                                        ackMicInvite(mJoinMicInviteBean.sign, mBasePopupView, false)
                                    }

                                })
                            dialog?.show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("ROOM_SEND_GIFT_FINISH") && isIfWhereType == 0) {
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mRoomSendGiftFinishBean: RoomSendGiftFinishBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson<RoomSendGiftFinishBean>(
                                toJson,
                                object : TypeToken<RoomSendGiftFinishBean>() {}.type
                            )
                    if (mRoomSendGiftFinishBean != null) {
                        if (mRoomSendGiftFinishBean?.list != null) {
                            if (mTexiaoDuilie == null) {
                                mTexiaoDuilie = ArrayList()
                            }
                            val mAllHaoQiLiwus = mRoomSendGiftFinishBean?.list
                            // Only the first gift is checked. If it is LUCK, the outer receives is
                            // copied onto it. An empty list throws here, and the catch drops the
                            // whole message.
                            if (isEmptyNotNull(mAllHaoQiLiwus?.get(0)?.giftEnum) == "LUCK") {
                                mAllHaoQiLiwus?.get(0)?.receives =
                                    mRoomSendGiftFinishBean.receives
                            }

                            // The gifts are appended to the pending effects queue, and
                            // isHavePermissionAndToDownResource is then asked to process it.
                            mTexiaoDuilie?.addAll(mAllHaoQiLiwus!!)
                            isHavePermissionAndToDownResource()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("CHATROOM_PUBLIC_SCREEN")) {
                // The list is parsed first as ChatroomPublicScreenBaseEntity. If anything in this
                // block throws, the catch below parses it again as ChatroomPublicScreenEntity and
                // tags every item "ImMessage".
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mutableListOf: List<ChatroomPublicScreenBaseEntity>? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<List<ChatroomPublicScreenBaseEntity>>() {}.type
                            )
                    if (mutableListOf != null && mutableListOf.isNotEmpty()) {
                        for (mChatroomPublicScreenBaseEntity in mutableListOf) {
                            // Items without newData have nothing to show and are skipped. The rest
                            // of the list is still processed.
                            if (mChatroomPublicScreenBaseEntity == null) {
                                continue
                            }
                            if (mChatroomPublicScreenBaseEntity.newData == null) {
                                continue
                            }
                            val lScarnContentBeanEntity =
                                PublicScarnContentBeanEntity()
                            lScarnContentBeanEntity.type =
                                mChatroomPublicScreenBaseEntity.publicScreenType
                            lScarnContentBeanEntity.mFleetRoomInfoPageResponse =
                                mChatroomPublicScreenBaseEntity.newData
                            // The adapter gets the current identity and superManger before each
                            // item is added, so a role change made by OPERATION_MANAGE applies to
                            // later messages.
                            mPublicScarnPushMessageAdapter.setEnterRoomData(
                                getsIdentityPerson(roomUserIdentityEnum),
                                superManger
                            )
                            mPublicScarnPushMessageAdapter.addData(
                                lScarnContentBeanEntity
                            )
                            // setLimtePublicScarn runs after every single add, not once per batch.
                            setLimtePublicScarn()
                        }
                        // The scroll is posted 100 ms later so it runs after the new items are
                        // laid out. It always targets the last item.
                        getHandler().postDelayed({
                            try {
                                if (mPublicScarnPushMessageAdapter.data?.isNotEmpty()!!) {
                                    mBind.rvPublicRecyclerView?.scrollToPosition(
                                        mPublicScarnPushMessageAdapter.data?.size!! - 1
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 100)
                    }
                } catch (e: Exception) {
                    try {
                        val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val mutableListOf: List<ChatroomPublicScreenEntity>? =
                            GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .setObjectToNumberStrategy(
                                    com.google.gson.ToNumberPolicy.BIG_DECIMAL
                                )
                                .create().fromJson(
                                    toJson,
                                    object : TypeToken<List<ChatroomPublicScreenEntity>>() {}.type
                                )
                        if (mutableListOf != null && mutableListOf.isNotEmpty()) {
                            for (mChatroomPublicScreenEntity in mutableListOf) {
                                if (mChatroomPublicScreenEntity == null) {
                                    continue
                                }
                                if (mChatroomPublicScreenEntity.newData == null) {
                                    continue
                                }
                                //公屏消息
                                val lScarnContentBeanEntity =
                                    PublicScarnContentBeanEntity()
                                lScarnContentBeanEntity.type = "ImMessage"
                                lScarnContentBeanEntity.mChatroomPublicScreenEntity =
                                    mChatroomPublicScreenEntity
                                mPublicScarnPushMessageAdapter.addData(
                                    lScarnContentBeanEntity
                                )
                                setLimtePublicScarn()
                            }
                            getHandler().postDelayed({
                                try {
                                    if (mPublicScarnPushMessageAdapter.data?.isNotEmpty()!!) {
                                        mBind.rvPublicRecyclerView?.scrollToPosition(
                                            mPublicScarnPushMessageAdapter.data?.size!! - 1
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }, 100)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (mBasePushMesageEntity.code.equals("CLEAR_PUBLIC_SCREEN") && isIfWhereType == 0) {
                //清除公屏
                mPublicScarnPushMessageAdapter.setList(null)
            } else if (mBasePushMesageEntity.code.equals("PUBLIC_SCREEN_SWITCH") && isIfWhereType == 0) {
                //公屏开关
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mPublicScreenSwitch: PublicScreenSwitch? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<PublicScreenSwitch>() {}.type
                            )
                    // An empty operateEnum returns with nothing changed. ON and OFF set
                    // publicScreenClose, and the room response is updated to match.
                    if (isEmptyNull(mPublicScreenSwitch?.operateEnum)) {
                        //对象为空或者type为空
                        return
                    } else if (mPublicScreenSwitch?.operateEnum == "ON") {
                        //打开公屏功能
                        publicScreenClose = false
                    } else if (mPublicScreenSwitch?.operateEnum == "OFF") {
                        //关闭公屏功能
                        publicScreenClose = true
                    }
                    mmEnterChatroomInfoResponse?.publicScreenClose =
                        mPublicScreenSwitch?.operateEnum == "OFF"
                    // Hiding the list does not clear it, so messages added while closed are
                    // present when it is turned on again.
                    if (publicScreenClose) {
                        mBind.rvPublicRecyclerView.inVisible()
                    } else {
                        mBind.rvPublicRecyclerView.visible()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (mBasePushMesageEntity.code.equals("MIC_INCOME_CHANGE") && isIfWhereType == 0) {
                //麦上用户/房主收益变化
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mutableListOf: BaseDataBean<List<MicIncomeChangeEntity>>? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<BaseDataBean<List<MicIncomeChangeEntity>>>() {}.type
                            )
                    // Each income entry is passed separately to handlerMicIncome. An empty or null
                    // data list does nothing.
                    if (!mutableListOf?.data.isNullOrEmpty()) {
                        for (mChatroomPublicScreenBaseEntity in mutableListOf?.data!!) {
                            handlerMicIncome(mChatroomPublicScreenBaseEntity)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("ROOM_SEND_GIFT_RUNWAY") && isIfWhereType == 0) {
                /**普通跑道*/
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mChatroomPublicScreenBaseEntity: ExtraRunWayMetadataEntity? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<ExtraRunWayMetadataEntity>() {}.type
                            )
                    // Room runways and platform runways are kept in separate queues with separate
                    // consumers. The queue is created on the first message that arrives.
                    if (mChatroomPublicScreenBaseEntity != null) {
                        if (mExtraRunWayMetadataEntityList == null) {
                            mExtraRunWayMetadataEntityList = ArrayList()
                        }
                        mExtraRunWayMetadataEntityList?.add(mChatroomPublicScreenBaseEntity)
                        isHavePaodaoMessage()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("ROOM_CHAT")) {
                //房间聊天
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mSendMessageInfoRequestBean: SendMessageInfoRequestBean? =
                        GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.BIG_DECIMAL)
                            .create()
                            .fromJson<SendMessageInfoRequestBean>(
                                toJson,
                                object : TypeToken<SendMessageInfoRequestBean>() {}.type
                            )
                    if (mSendMessageInfoRequestBean != null) {
                        charuSendMessage(mSendMessageInfoRequestBean)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("USER_ENTER_ROOM") && isIfWhereType == 0) {
                //用户进入房间
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mUserInfoEnterBean: UserInfoEnterBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson<UserInfoEnterBean>(
                                toJson,
                                object : TypeToken<UserInfoEnterBean>() {}.type
                            )
                    val userInfoForApp = mUserInfoEnterBean?.userInfo
                    if (userInfoForApp != null) {
                        // The current user's own entry and entries with userId 0 produce no entry
                        // message.
                        if (userInfoForApp?.userId.toString() == getUserUID() || userInfoForApp.userId == 0) {
                            return
                        }
                        // isEmptyNotNull gives charuJinchangMessage a non-null nickname even when
                        // the pushed one is missing.
                        val mUserGunEntity = UserGunEntity(
                            userInfoForApp.avatar,
                            userInfoForApp.userId,
                            userInfoForApp.userLevelDataInfo,
                            userInfoForApp.nickname
                        )
                        charuJinchangMessage(
                            mUserGunEntity,
                            userInfoForApp.dressUpInfo?.nicknameColorInfo,
                            userInfoForApp.dressUpInfo?.carInfo,
                            isEmptyNotNull(userInfoForApp.nickname),
                            false
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("MIC_ATTRIBUTE_CHANGE") && isIfWhereType == 0) {
                //锁麦改变
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mMicAttributeChangeBean: MicAttributeChangeBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<MicAttributeChangeBean>() {}.type
                            )
                    if (mMicAttributeChangeBean == null) {
                        return
                    }
                    // Without verity there is no seat or user to apply the change to.
                    if (mMicAttributeChangeBean.verity == null) {
                        return
                    }
                    if (isEmptyNotNull(mMicAttributeChangeBean.type) == "LOCK") {
                        //锁麦改变
                        if (mMicAttributeChangeBean.verity != null) {
                            // LOCK and ADMIN_SILENCE pass property negated, while SILENCE passes
                            // it as is. The first argument (0, 1 or 2) selects which kind of
                            // change suomaiByPostion applies. A null micOrder throws, and the
                            // catch drops the message.
                            suomaiByPostion(
                                0,
                                mMicAttributeChangeBean.verity?.micOrder!!,
                                !mMicAttributeChangeBean.property
                            )
                        }
                    } else if (isEmptyNotNull(mMicAttributeChangeBean.type) == "SILENCE") {
                        //自己禁麦改变
                        suomaiByPostion(
                            1,
                            getMicPostionByUseId(isReplaceOnlyNumber(mMicAttributeChangeBean.verity?.userId.toString())),
                            mMicAttributeChangeBean.property
                        )
                    } else if (isEmptyNotNull(mMicAttributeChangeBean.type) == "ADMIN_SILENCE") {
                        //管理员禁麦改变
                        suomaiByPostion(
                            2,
                            getMicPostionByUseId(isReplaceOnlyNumber(mMicAttributeChangeBean.verity?.userId.toString())),
                            !mMicAttributeChangeBean.property
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("ROOM_INFO_CHANGE") && isIfWhereType == 0) {
                //房间信息改变
                try {
                    if (mBasePushMesageEntity.content.roomType != null) {
                        // The old roomType is checked before it is overwritten. Leaving CP_ROOM
                        // turns the CP style off, and entering CP_ROOM turns it on. The new type
                        // is stored before isNeedHideByRoomType runs, so that call sees the new
                        // value.
                        if (mBasePushMesageEntity.content.roomType != mmEnterChatroomInfoResponse?.roomType) {
                            if (mmEnterChatroomInfoResponse?.roomType == "CP_ROOM") {
                                isCpRoomStyle(false)
                            } else if (mBasePushMesageEntity.content.roomType == "CP_ROOM") {
                                isCpRoomStyle(true)
                            }

                            mmEnterChatroomInfoResponse?.roomType =
                                mBasePushMesageEntity.content.roomType
                            isNeedHideByRoomType()
                        }
                    }

                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val mRoomInfoChangeBean: RoomInfoChangeBean? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<RoomInfoChangeBean>() {}.type
                            )
                    if (mRoomInfoChangeBean != null) {
                        // All four fields are overwritten from the push, including with null,
                        // before changeRoomInTro redraws.
                        mmEnterChatroomInfoResponse?.roomName = mRoomInfoChangeBean.roomName
                        mmEnterChatroomInfoResponse?.roomCover = mRoomInfoChangeBean.roomCover
                        mmEnterChatroomInfoResponse?.roomIntro = mRoomInfoChangeBean.roomIntro
                        mmEnterChatroomInfoResponse?.roomBackgroundUrlForApp =
                            mRoomInfoChangeBean.roomBackgroundUrlForApp
                        changeRoomInTro()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (mBasePushMesageEntity.code.equals("ROOM_CLOSE")) {
                // With isIfWhereType 0 the room is closed through the
                // sendMessageCloseRoom_constant event. With isIfWhereType 1 only jsCd runs.
                if (isIfWhereType == 0) {
                    //房间关闭
                    toastShowBootom(getString(R.string.qty_room_close))
                    LiveEventBus.get(
                        "sendMessageCloseRoom_constant",
                        Boolean::class.java
                    ).post(true)
                    QLog.i("关闭房间=房间关闭")
                } else if (isIfWhereType == 1) {
                    jsCd()
                }
            } else if (mBasePushMesageEntity.code.equals("PLATFORM_RELEVANT_RUNWAY")) {
                //平台相关跑道
                try {
                    val toJson = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val platformExtraRunWayMetadataEntity: ExtraRunWayMetadataEntity? =
                        GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(
                                com.google.gson.ToNumberPolicy.BIG_DECIMAL
                            )
                            .create().fromJson(
                                toJson,
                                object : TypeToken<ExtraRunWayMetadataEntity>() {}.type
                            )
                    if (platformExtraRunWayMetadataEntity != null) {
                        if (mExtraRunWayMetadataEntityBySysList == null) {
                            mExtraRunWayMetadataEntityBySysList = ArrayList()
                        }
                        mExtraRunWayMetadataEntityBySysList?.add(platformExtraRunWayMetadataEntity)
                        isHavePaodaoBySysMessage()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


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
                mPublicScarnPushMessageAdapter.addData(tPublicScarnContentBeanEntity)
                setLimtePublicScarn()
                // The 100 ms delay lets the adapter lay out the new row before scrolling; the size
                // check avoids scrolling to index -1 when the list is empty.
                mBind.rvPublicRecyclerView.postDelayed({
                    try {
                        if (mPublicScarnPushMessageAdapter.data.size>0) {
                            mBind.rvPublicRecyclerView.scrollToPosition(
                                mPublicScarnPushMessageAdapter.data.size - 1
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
        if(mPublicScarnPushMessageAdapter.data.size>200){
            mPublicScarnPushMessageAdapter.removeAt(0)
        }

    }
    /**
     * 这个是用户泡岛动画
     */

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


    private fun getPaodaoSysMessage(mExtraRunWayMetadataEntity: ExtraRunWayMetadataEntity?) {
        // Cleared before anything is shown so a second message arriving mid-banner waits in the
        // list instead of restarting the animation.
        isPaodaoIsCanSysPalying = false

        if (mExtraRunWayMetadataEntity != null) {
            mBind.tvSubWaySysContentView.text
            var spannableStringBuilder = handlerMessageByPublicScarn(mExtraRunWayMetadataEntity.runWayMetadata?.list, mBind.tvSubWaySysContentView);
            if (spannableStringBuilder == null) {
                // Invisible rather than gone, so the row keeps its width even when no text can be
                // built.
                mBind.tvSubWaySysContentView.inVisible()
            } else {
                mBind.tvSubWaySysContentView.text = spannableStringBuilder
                mBind.tvSubWaySysContentView.visible()
            }

            // For a count of 3 this shows "X3".
            mBind.tvSubWaySysContentConty.text = "X" + mExtraRunWayMetadataEntity.extra?.count.toString()

            val iconUrl = mExtraRunWayMetadataEntity.runWayMetadata?.iconUrl
            if (isEmptyNull(iconUrl)) {
                mBind.ivSubWaySysContentIconView.gone()
            } else {
                mBind.ivSubWaySysContentIconView.loadPlaceError(iconUrl)
                mBind.ivSubWaySysContentIconView.visible()
            }

            val avatar = mExtraRunWayMetadataEntity.triggerUserInfo?.avatar
            if (isEmptyNull(avatar)) {
                mBind.ivSubWaySysImageView.gone()
            } else {
                mBind.ivSubWaySysImageView.loadPlaceError(avatar)
                mBind.ivSubWaySysImageView.visible()
            }

            // The listener is attached only when the animation is first loaded, so later banners
            // reuse the same listener and timer.
            if (loadAnimationBySys == null) {
                loadAnimationBySys = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_longtime)
                loadAnimationBySys?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                        mBind.rlSysSubwayLayout.visible()
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        // The timer is built once and reused with reset() on later banners; life()
                        // ties it to this activity so it stops with the screen.
                        if (intervalBySys == null) {
                            // One-second countdown before the banner is dismissed
                            intervalBySys = Interval(0, 1, TimeUnit.SECONDS, 1)
                                .life(this@LiveBroadcastRoomActivity)
                                .subscribe {
                                }
                                .finish {
                                    mBind.rlSysSubwayLayout.gone()
                                    // Re-entering with null lets the same method handle
                                    // dequeueing, so one banner plays at a time, in list order.
                                    getPaodaoSysMessage(null)
                                };
                            intervalBySys?.start()
                        } else {
                            intervalBySys?.reset()
                            intervalBySys?.start()
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }
            loadAnimationBySys?.let {
                mBind.rlSysSubwayLayout.startAnimation(it)
            }
        } else {
            // Passing null means the banner just finished: the entry at index 0 was shown and
            // stays queued until now, so it is dropped here before the flag is reopened and
            // isHavePaodaoBySysMessage is called for the next one.
            if (!mExtraRunWayMetadataEntityBySysList.isNullOrEmpty()) {
                mExtraRunWayMetadataEntityBySysList?.removeAt(0)
            }
            isPaodaoIsCanSysPalying = true
            isHavePaodaoBySysMessage()
        }
    }

    fun isHavePeopleEnterRoom() {
        if (!mWelcomePeopleList.isNullOrEmpty()) {
            // While a welcome banner plays, new arrivals only sit in the list; the finish callback
            // calls back here to show them.
            if (!isWelcomeIsCanPalying) return
            reminderForTouristEntryMessages(mWelcomePeopleList!![0])
        }
    }

    /**
     * 游客进入房间消息提醒
     *
     */
    private fun reminderForTouristEntryMessages(mExtraRunWayMetadataEntity: UserGunEntity?) {
        isWelcomeIsCanPalying = false
        if (mExtraRunWayMetadataEntity != null) {
            mBind.ivNickNameOfBaby.loadPlaceError(mExtraRunWayMetadataEntity.userImageUrl)
            mBind.tvNickNameOfBaby.text = isEmptyNotNull(mExtraRunWayMetadataEntity.userNickName)

            // Only values 1 to 5 set an image; any other value leaves whatever image ivImagepai
            // showed last.
            when (mExtraRunWayMetadataEntity.disPalyPai) {
                1 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_one,
                    )
                }

                2 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_two,
                    )
                }

                3 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_three,
                    )
                }

                4 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_four,
                    )
                }

                5 -> {
                    mBind.ivImagepai.load(
                        resourceId = R.mipmap.qty_jinchnag_texiao_five,
                    )
                }
            }
            if (slideRightLongTimeAnimation == null) {
                slideRightLongTimeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right_longtime)
            }
            // Unlike the system banner, the listener is set again on every call, replacing the
            // previous one on the shared animation.
            slideRightLongTimeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                    mBind.mReminderEnterRoomWelcomeLayout.visible()
                }

                override fun onAnimationEnd(p0: Animation?) {
                    if (mReminderInterval == null) {
                        // One-second countdown before the welcome banner is dismissed
                        mReminderInterval = Interval(0, 1, TimeUnit.SECONDS, 1)
                            .life(this@LiveBroadcastRoomActivity)
                            .subscribe {
                            }
                            .finish {
                                mBind.mReminderEnterRoomWelcomeLayout.gone()
                                reminderForTouristEntryMessages(null)
                            };
                        mReminderInterval?.start()
                    } else {
                        mReminderInterval?.reset()
                        mReminderInterval?.start()
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
            mBind.mReminderEnterRoomWelcomeLayout.startAnimation(slideRightLongTimeAnimation)
        } else {
            // The head entry was the one just shown by isHavePeopleEnterRoom, so removing index 0
            // keeps list order and display order in step.
            if (!mWelcomePeopleList.isNullOrEmpty()) {
                mWelcomePeopleList?.removeAt(0)
            }
            isWelcomeIsCanPalying = true
            isHavePeopleEnterRoom()
        }
    }

    /**
     *  处理麦位收益变换
     */
    private fun handlerMicIncome(mMicIncomeChangeEntity: MicIncomeChangeEntity?) {
        mMicIncomeChangeEntity?.let {
            //本次收益
            val userMicIncome = it.userMicIncome;
            if (!wheatPositionInformationList.isNullOrEmpty()) {
                val mutableListOf: MutableList<ChatroomMicInfoResponse> = wheatPositionInformationList!!
                // Counts every element, null ones included, so the index passed on is the position
                // in wheatPositionInformationList.
                var indext = 0
                for (item in mutableListOf) {
                    // Only an unlocked slot whose userId matches and passes haveUserId gets the
                    // income; the loop stops at the first such slot.
                    if (item != null && item.userId == mMicIncomeChangeEntity.userId && haveUserId(mMicIncomeChangeEntity.userId.toString()) && !item.lock) {
                        handlerPostionVlaue(indext, userMicIncome);
                        break;
                    }
                    indext += 1
                }
            }
        }
    }


    /**
     * 更新对应麦位的火力值显示
     */
    private fun handlerPostionVlaue(micOrderPostion: Int, userMicIncome: Int) {

        // Positions 0 to 9 map to the ten fire views. Any other position changes nothing, not even
        // the mic info.
        when (micOrderPostion) {
            0 -> {
                // The value is stored on the mic info, if one exists for this position, before the
                // fire view is updated.
                getMicInfoByPostion(0)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireOne.inVisible()
                } else {
                    mBind.tvFireOne.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireOne.visible()
                }

            }
            1 -> {
                getMicInfoByPostion(1)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireTwo.inVisible()
                } else {
                    mBind.tvFireTwo.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireTwo.visible()

                }

            }
            2 -> {
                getMicInfoByPostion(2)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireThree.inVisible()
                } else {
                    mBind.tvFireThree.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireThree.visible()

                }

            }
            3 -> {
                getMicInfoByPostion(3)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireFour.inVisible()
                } else {
                    mBind.tvFireFour.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireFour.visible()

                }
            }
            4 -> {
                getMicInfoByPostion(4)?.micIncomeView = userMicIncome


                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireFive.inVisible()
                } else {
                    mBind.tvFireFive.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireFive.visible()

                }

            }
            5 -> {
                getMicInfoByPostion(5)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireSix.inVisible()
                } else {
                    mBind.tvFireSix.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireSix.visible()

                }

            }
            6 -> {
                getMicInfoByPostion(6)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireSeven.inVisible()
                } else {
                    mBind.tvFireSeven.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireSeven.visible()

                }
            }
            7 -> {
                getMicInfoByPostion(7)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireEight.inVisible()
                } else {
                    mBind.tvFireEight.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireEight.visible()

                }
            }
            8 -> {
                getMicInfoByPostion(8)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireNine.inVisible()
                } else {
                    mBind.tvFireNine.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireNine.visible()

                }
            }
            9 -> {
                getMicInfoByPostion(9)?.micIncomeView = userMicIncome

                if (isEmptyNull(userMicIncome.toString())) {
                    mBind.llFireTeen.inVisible()
                } else {
                    mBind.tvFireTeen.text = isEmptyNotNull(userMicIncome.toString())
                    mBind.llFireTeen.visible()

                }
            }
        }

    }

    private fun ackMicInvite(ackSign: String?, mBasePopupView: BasePopupView?, isAgrren: Boolean) {
        // The invite popup is dismissed only when the observed result emits, not when the request
        // is sent.
        mViewModel.ackMicInvite(ackSign, isAgrren)?.observe(this) {
            mBasePopupView?.dismiss()
        }

    }


    /**
     * 获取进房后的房间数据
     */
    internal fun enterAfterData(
        positiveAction: () -> Unit = {},
        isOncrete: Boolean = false,
    ) {
        // A missing or empty room type is sent as an empty string, so the `!!` is only reached
        // when roomType holds a value.
        mViewModel.enterAfterData(
            mChatRoomId.toString(),
            mChatRoomOwner,
            if (isEmptyNull(mmEnterChatroomInfoResponse?.roomType)) "" else mmEnterChatroomInfoResponse?.roomType!!
        )?.observe(this) {
            // The response is stored before positiveAction runs, so a callback that reads
            // mEnterChatroomAfterEdgeDataResponse sees the fresh data.
            mEnterChatroomAfterEdgeDataResponse = it
            positiveAction()
            if (isOncrete) {
                // Fleet and CP rooms never switch to a bound fleet room, even when isOncrete is
                // true.
                if (mmEnterChatroomInfoResponse?.roomType != "FLEET_ROOM" && mmEnterChatroomInfoResponse?.roomType != "CP_ROOM") {
                    // Only when a fleet room id is bound: the IM group is quit first, then the
                    // fleet room number is set from the digits of that id, then the fleet list is
                    // loaded.
                    if (haveUserId(it.bindFleetRoomId.toString())) {
                        quitImGroup()
                        CanChangeConstantUtils.setmCarRoomNumber(isReplaceOnlyNumber(it.bindFleetRoomId.toString()))
                        getFleetList()
                    }


                }

            }
        }
    }

    /**
     * 弹出发送表情的弹窗
     */
    private fun emonClickShowDialog(mEditBasePop: BasePopupView?) {
        // mEditBasePop is captured so that sending an emoji also closes the edit popup.
        val xPopup = XpopDialogUtils.liveEmonDialog(this, object : LiveExpressionListener {
            override fun liveExpressioRefreshListener(
                mBasePopupView: BasePopupView?,
                isRefresh: Boolean,
            ) {
                // Emoji pages hold 16 items. The refresh flag is passed through to setEmojiData,
                // and only a LiveEmonPopupView receives the data.
                mViewModel.emojiList(isRefresh, 16)
                    ?.observe(this@LiveBroadcastRoomActivity) {
                        (mBasePopupView as? LiveExpressionDialog)?.setNextPagerList(isRefresh, it.content)
                    }
            }

            override fun longClcikImageListener(
                mBasePopupView: BasePopupView?,
                mEmojiLibraryResponse: EmojiLibraryResponse?,
                mBaseAdapter: BaseQuickAdapter<*, *>,
                longClickPostion: Int,
            ) {

                // -1 means no item was hit, so no confirmation dialog is shown.
                if (longClickPostion == -1) {
                    return
                }
                this@LiveBroadcastRoomActivity.showDialogMessage(
                    getString(R.string.qty_delet_this_emo),
                    getString(R.string.qty_prompt),
                    getString(R.string.qty_ensure_confirm),
                    {
                        mViewModel.delUserEmoji(mEmojiLibraryResponse?.id.toString())
                            ?.observe(this@LiveBroadcastRoomActivity) {
                                // The item is removed from the adapter only after the delete
                                // result is observed, at the position captured when the item was
                                // long-pressed.
                                mBaseAdapter.removeAt(longClickPostion)
                            }
                    },
                    getString(R.string.qty_ensure_cancel),
                    {}
                )

            }

            override fun iwantToAddPictureListener(mBasePopupView: BasePopupView?) {
                // The picture picker opens only from the permission callback.
                getPermissionByKaihei {
                    PickImageAction(this@LiveBroadcastRoomActivity, mBasePopupView).invoke()
                }
            }

            override fun iClcikPostionWantToPublicAreaListener(
                mBasePopupView: BasePopupView?, itemEmojiLibraryResponse: EmojiLibraryResponse?,
            ) {
                if (mEnterChatroomAfterEdgeDataResponse != null) {
                    sendPublicMessage(
                        mEnterChatroomAfterEdgeDataResponse,
                        "PS_EMOJI",
                        itemEmojiLibraryResponse?.emojiUrl,
                        null,
                        null,
                        true
                    )
                    mEditBasePop?.dismiss()

                } else {
                    // The room data has not been loaded yet, so it is fetched first and the emoji
                    // is sent from the callback, after the response has been stored. isOncrete is
                    // false, so this fetch never moves to a fleet room.
                    enterAfterData(
                        {
                            sendPublicMessage(
                                mEnterChatroomAfterEdgeDataResponse,
                                "PS_EMOJI",
                                itemEmojiLibraryResponse?.emojiUrl,
                                null,
                                null,
                                true
                            )
                        },
                        false
                    )
                    // The edit popup closes right away, without waiting for the fetch to finish.
                    mEditBasePop?.dismiss()
                }

                // The emoji popup closes in both branches.
                mBasePopupView?.dismiss()
            }
        })

        xPopup?.show()
    }


    /**
     * Pumps the effect queue one entry at a time, always reading the head; the lock is reentrant,
     * so the recursive calls below do not block.
     */
    @Synchronized
    private fun isHavePermissionAndToDownResource() {


        // With effect playback off, every pending entry is dropped rather than kept for later.
        if (!getIsHaveTexiaoPlay()) {
            mTexiaoDuilie?.clear()
            return
        }
        if (mTexiaoDuilie.isNullOrEmpty()) {
            return
        }

        if (!isGiftCanPalying) {
           KLog.e("LGS动画", "我被reture了===")
            return
        }

        // The gate closes before any download starts, so calls made while a download or playback
        // is pending return early at the check above.
        isGiftCanPalying = false
        mGiftSendCoverEntity = null
        // The head is only read here; the non-LUCK branch removes it once its download outcome is
        // known.
        val mRoomSendGiftFinishBeanEntity = mTexiaoDuilie!![0]

        if (isEmptyNotNull(mRoomSendGiftFinishBeanEntity.giftEnum) == "LUCK") {
           KLog.e("LGS动画", "LUCK播放了===")
            if (!mRoomSendGiftFinishBeanEntity.receives.isNullOrEmpty()) {
                mGiftSendCoverEntity = GiftSendCoverEntity()
                mGiftSendCoverEntity!!.receives = mRoomSendGiftFinishBeanEntity.receives
                // The count starts at 0 for each LUCK entry.
                mGiftSendCoverEntity?.isFinishComple=0


                // One download per receiver, and every outcome, including a missing URL, ends in
                // finishedAnimal.
                for ((index, it) in mRoomSendGiftFinishBeanEntity.receives!!.withIndex()) {
                    val receivedGiftModEntity  =it
                    if (isEmptyNull(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl)) {
                        finishedAnimal()
                    }else {

                        mViewModel.downLoadFile(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl!!,
                            FileUtils.getFileName(receivedGiftModEntity.receivedGiftMod?.appAnimationUrl), {

                            }, { path ->
                                val player = giftPlayerByIndex(index)
                                if (player != null) player.startPlay(File(path)) else finishedAnimal()
                            }) {
                            finishedAnimal()
                        }

                    }
                }


            } else {
                // No receivers: the gate reopens and the pump runs again.
                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
            }
        } else {
            val giftModel = mRoomSendGiftFinishBeanEntity.giftModel
            // 判断礼物动画是否存在
            if (isEmptyNull(giftModel?.appAnimationUrl)) {

                // No animation for this gift: drop it and go on. Each such entry in a row adds one
                // level of recursion.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }

                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
                return

            }

            mViewModel.downLoadFile(giftModel!!.appAnimationUrl!!, FileUtils.getFileName(giftModel.appAnimationUrl), {

            }, {
                // The head is removed before playback starts, and the gate stays closed here, so
                // later calls keep returning early until it is set true again.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }
               KLog.e("LGS动画", "我这边播放了===")
                mBind.giftPlayerView.startPlay(File(it))
            }) {
                // A failed download drops the entry and moves the queue on.
                if (!mTexiaoDuilie.isNullOrEmpty()) {
                    mTexiaoDuilie?.removeAt(0)
                }
                isGiftCanPalying = true
                isHavePermissionAndToDownResource()
            }
        }

    }

    private fun giftPlayerByIndex(index: Int) = when (index) {
        0 -> mBind.giftPlayerView
        1 -> mBind.giftPlayerViewOne
        2 -> mBind.giftPlayerViewTwo
        3 -> mBind.giftPlayerViewThree
        4 -> mBind.giftPlayerViewFour
        5 -> mBind.giftPlayerViewFive
        6 -> mBind.giftPlayerViewSix
        7 -> mBind.giftPlayerViewSeven
        8 -> mBind.giftPlayerViewEight
        9 -> mBind.giftPlayerViewNine
        else -> null
    }

    private fun isPlayFinished():Boolean{
        // A null cover entity also counts as finished and restarts the pump.
        if(mGiftSendCoverEntity?.receives.isNullOrEmpty()){
            isGiftCanPalying = true
            isHavePermissionAndToDownResource()
            return true
        }else{
            return false
        }
    }

    //根据麦位位置来展示动画
    private fun isAnimalPlaySuccessIsCanPlay(wjtx: String?,micPostionToShow: Int,isCpRoom:Boolean){
        if (isCpRoom) {
            // CP rooms have 5 seats (0..4), the others 10 (0..9). Any other position skips the
            // flight and only reports it finished.
            if (micPostionToShow >= 0 && micPostionToShow < 5) {
                startAnimalToPlay(wjtx, micPostionToShow,isCpRoom)
            } else {
                finishedAnimal()
            }
        } else {
            if (micPostionToShow >= 0 && micPostionToShow < 10) {
                startAnimalToPlay(wjtx, micPostionToShow,isCpRoom)
            } else {
                finishedAnimal()
            }
        }
    }

    private fun startAnimalToPlay(wjtx: String?,micPostionToShow: Int,isCpRoom:Boolean){
        //播放动画
        val imageView = ImageView(this)
        //设置图片
        imageView.loadPlaceCachError(wjtx)
        //设置大小和属性
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(43.dp, 43.dp)
        mBind.rl.addView(imageView, params)
        //起始点
        val startLocation = IntArray(2)
        //获取起始 View 在 window 中的位置
        mBind.ivAnimalView.getLocationInWindow(startLocation)

        //结束点
        val endLocation = IntArray(2)
        // Positions 5..9 exist only in non-CP rooms. The range check above keeps the else branch
        // from being reached.
        when (micPostionToShow) {
            0 -> if (isCpRoom){
                mBind.uiOneImageViewOneCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiOneImageView.getLocationInWindow(endLocation)
            }
            1 -> if (isCpRoom){
                mBind.uiImageViewTwoCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiTwoImageView.getLocationInWindow(endLocation)
            }
            2 -> if (isCpRoom){
                mBind.uiImageViewThreeCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewThree.getLocationInWindow(endLocation)
            }
            3 -> if (isCpRoom){
                mBind.uiImageViewFourCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewFour.getLocationInWindow(endLocation)
            }
            4 -> if (isCpRoom){
                mBind.uiImageViewFiveCp.getLocationInWindow(endLocation)
            }else{
                mBind.uiImageViewFive.getLocationInWindow(endLocation)
            }
            5 -> mBind.uiImageViewSix.getLocationInWindow(endLocation)
            6 -> mBind.uiImageViewSeven.getLocationInWindow(endLocation)
            7 -> mBind.uiImageViewEight.getLocationInWindow(endLocation)
            8 -> mBind.uiImageViewNine.getLocationInWindow(endLocation)
            9 -> mBind.uiImageViewTeen.getLocationInWindow(endLocation)
            else -> mBind.uiOneImageView.getLocationInWindow(endLocation)
        }

        // Subtracting rl's window position puts the path in rl's own coordinates, which is what
        // translation uses.
        val p1 = IntArray(2) // 获取父容器在window中的位置
        mBind.rl.getLocationInWindow(p1)

        //起始点坐标
        val startX = (startLocation[0] - p1[0]).toFloat()
        val startY = (startLocation[1] - p1[1]).toFloat()

        //结束点坐标
        val endX = (endLocation[0] - p1[0]).toFloat()
        val endY = (endLocation[1] - p1[1]).toFloat()

        //控制点坐标
        val controlX = (startX + endX) / 2
        // The control point sits midway across at the start height, so the icon leaves sideways
        // and curves toward the seat. Start (0,800) and end (400,200) give control (200,800).
        val controlY = startY

        //使用二阶贝塞尔曲线获取路线
        val path = Path()

        //移到起始点
        path.moveTo(startX, startY)
        //使用 贝塞尔曲线
        path.quadTo(controlX, controlY, endX, endY)


        //创建 PathMeasure 并设置 Path 对象
        val pathMeasure = PathMeasure(path, false)

        //创建ValueAnimator ，长度从0到Path的长度
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()


        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pathMeasure.getPosTan(value, mCurrentPosition, null)
            imageView.translationX = mCurrentPosition[0]
            imageView.translationY = mCurrentPosition[1]
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //从父容器中移除
                mBind.rl.removeView(imageView)
                finishedAnimal()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })


        //执行动画
        valueAnimator.start()
    }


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
                    mTextStr: String?,
                    mBasePopupView: BasePopupView?,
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
                                mBasePopupView?.dismiss()
                                mViewModel.mCacheData?.chatroomPermissionsInfoList =chatroomPermissionsInfo
                                mViewModel.mCacheData?.isForcedBottom = true
                                LiveBroadcastRoomActivityPublicScarnSeedMessageToChat1AgreeListener1(mBasePopupView, this@LiveBroadcastRoomActivity, chatroomPermissionsInfo).invoke(mTextStr.isEmptyNotNull())
                            }
                }

                override fun unAgreeListener(mBasePopupView: BasePopupView?) {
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


    /**
     * Live room screen. Each of the ten mic seats, positions 0 to 9, has its own set of bound views
     * and is redrawn on its own by the method below.
     */
    // 按麦位刷新头像、宠物、昵称、火力值、闭麦状态和头像框动画
    private fun fenbieshezhiMaiMic(micPostion : Int,isNeedPushPo : Boolean,isNeedStopPush : Boolean = false){
        // These two drawable ids are shared by all ten branches. Seat 9 uses its own empty-seat
        // image, so changing the open-seat image here does not change seat 9.
        val qty_yw_mic_normal = R.mipmap.qty_yw_room_mic_normal
        val qty_yw_lock = R.mipmap.qty_room_lock
        when(micPostion){
            // Seat 0 uses the uiOne and One-suffixed views, and the frame view without a suffix.
            // Its pet view is ivPet, one name behind the seat views. That offset holds for every
            // later seat: seat 3, for example, pairs uiImageViewFour with ivPetThree.
            0 ->{
                // The pet is hidden before anything else. It reappears only when the current
                // occupant has a pet id, so a pet left by a previous occupant never survives a
                // refresh.
                mBind.ivPet.inVisible()
                val micInfo = getMicInfoByPostion(0)
                // A null seat record is drawn exactly like a record with no user that is not
                // locked: open-seat image, waiting text, and no fire row, frame or mute icon.
                if (micInfo == null) {
                    mBind.uiOneImageView.load(qty_yw_mic_normal)
                    mBind.tvUserNameOne.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireOne.inVisible()
                    mBind.imageAvatarInfoView.inVisible()
                    mBind.ivBimaiOne.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    // The pet is checked before the lock, so an occupied seat that is locked can
                    // still show its pet.
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPet.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPet.visible()
                    }
                    // The lock outranks the occupant. A locked seat hides the name, fire value,
                    // frame and mute icon, and shows the lock icon and lock text instead.
                    if(micInfo.lock){
                        mBind.uiOneImageView.load(qty_yw_lock)
                        mBind.llFireOne.inVisible()
                        mBind.tvUserNameOne.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }else{
                        mBind.uiOneImageView.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameOne.text = micInfo.nickname.isEmptyNotNull()
                        // The fire row is hidden when the text form of micIncomeView fails the
                        // isEmptyNull check. Otherwise the row shows that same text.
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireOne.inVisible()
                        }else{
                            mBind.tvFireOne.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireOne.visible()
                        }
                        // The admin mute comes first: when adminSilence is true the admin icon is
                        // shown whatever silence holds. Without it, any nonzero silence shows the
                        // seat mute icon, not just the value 1.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiOne.visible()
                            mBind.ivBimaiOne.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiOne.visible()
                            mBind.ivBimaiOne.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiOne.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoView.visible()
                            try {
                                // The !! relies on the check above having ruled out a null url.
                                // URL() throws MalformedURLException for a string with no known
                                // protocol, and the catch below keeps that from escaping the
                                // refresh. The result arrives through the callback, which touches
                                // only this seat's frame view.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoView.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoView.startAnimation()
                                    }
                                    // A failed decode only stops the animation. The frame view
                                    // stays visible.
                                    override fun onError() {
                                        mBind.imageAvatarInfoView.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // With no frame url the animation is stopped as well as hidden, so a
                            // frame from the previous occupant does not keep running out of sight.
                            mBind.imageAvatarInfoView.stopAnimation()
                            mBind.imageAvatarInfoView.inVisible()
                        }
                    }
                }else{
                    // A record without a valid user can still be locked. It is then drawn the same
                    // as a locked occupied seat, minus the pet.
                    if(micInfo.lock){
                        mBind.uiOneImageView.load(qty_yw_lock)
                        mBind.llFireOne.inVisible()
                        mBind.tvUserNameOne.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }else{
                        // Unlocked and without a user, the seat looks identical to a null record.
                        mBind.uiOneImageView.load(qty_yw_mic_normal)
                        mBind.tvUserNameOne.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireOne.inVisible()
                        mBind.imageAvatarInfoView.inVisible()
                        mBind.ivBimaiOne.gone()
                    }
                }
            }
            // Seat 1 uses the Two-suffixed views (uiTwoImageView, tvUserNameTwo, llFireTwo,
            // tvFireTwo, imageAvatarInfoViewTwo, ivBimaiTwo) and the pet view ivPetOne. The lock,
            // mute, fire and frame rules are the same as for seat 0.
            1 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetOne.inVisible()
                val micInfo = getMicInfoByPostion(1)
                if (micInfo == null) {
                    mBind.uiTwoImageView.load(qty_yw_mic_normal)
                    mBind.tvUserNameTwo.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTwo.inVisible()
                    mBind.imageAvatarInfoViewTwo.inVisible()
                    mBind.ivBimaiTwo.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId.haveUserId()) {
                        mBind.ivPetOne.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetOne.visible()
                    }
                    // The lock outranks the occupant here as well, after the pet has been decided.
                    if(micInfo.lock){
                        mBind.uiTwoImageView.load(qty_yw_lock)
                        mBind.llFireTwo.inVisible()
                        mBind.tvUserNameTwo.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }else{
                        mBind.uiTwoImageView.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameTwo.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireTwo.inVisible()
                        }else{
                            mBind.tvFireTwo.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireTwo.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiTwo.visible()
                            mBind.ivBimaiTwo.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiTwo.visible()
                            mBind.ivBimaiTwo.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiTwo.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewTwo.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewTwo.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewTwo.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewTwo.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewTwo.stopAnimation()
                            mBind.imageAvatarInfoViewTwo.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiTwoImageView.load(qty_yw_lock)
                        mBind.llFireTwo.inVisible()
                        mBind.tvUserNameTwo.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }else{
                        mBind.uiTwoImageView.load(qty_yw_mic_normal)
                        mBind.tvUserNameTwo.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireTwo.inVisible()
                        mBind.imageAvatarInfoViewTwo.inVisible()
                        mBind.ivBimaiTwo.gone()
                    }
                }
            }
            // Seat 2 uses the Three-suffixed views and the pet view ivPetTwo. The rules are the
            // same as for seat 0.
            2 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetTwo.inVisible()
                val micInfo = getMicInfoByPostion(2)
                if (micInfo == null) {
                    mBind.uiImageViewThree.load(qty_yw_mic_normal)
                    mBind.tvUserNameThree.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireThree.inVisible()
                    mBind.imageAvatarInfoViewThree.inVisible()
                    mBind.ivBimaiThree.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetTwo.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetTwo.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewThree.load(qty_yw_lock)
                        mBind.llFireThree.inVisible()
                        mBind.tvUserNameThree.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }else{
                        mBind.uiImageViewThree.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameThree.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireThree.inVisible()
                        }else{
                            mBind.tvFireThree.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireThree.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiThree.visible()
                            mBind.ivBimaiThree.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiThree.visible()
                            mBind.ivBimaiThree.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiThree.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewThree.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewThree.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewThree.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewThree.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewThree.stopAnimation()
                            mBind.imageAvatarInfoViewThree.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewThree.load(qty_yw_lock)
                        mBind.llFireThree.inVisible()
                        mBind.tvUserNameThree.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }else{
                        mBind.uiImageViewThree.load(qty_yw_mic_normal)
                        mBind.tvUserNameThree.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireThree.inVisible()
                        mBind.imageAvatarInfoViewThree.inVisible()
                        mBind.ivBimaiThree.gone()
                    }
                }
            }
            // Seat 3 uses the Four-suffixed views and the pet view ivPetThree. The rules are the
            // same as for seat 0.
            3 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetThree.inVisible()
                val micInfo = getMicInfoByPostion(3)
                if (micInfo == null) {
                    mBind.uiImageViewFour.load(qty_yw_mic_normal)
                    mBind.tvUserNameFour.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFour.inVisible()
                    mBind.imageAvatarInfoViewFour.inVisible()
                    mBind.ivBimaiFour.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetThree.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetThree.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewFour.load(qty_yw_lock)
                        mBind.llFireFour.inVisible()
                        mBind.tvUserNameFour.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }else{
                        mBind.uiImageViewFour.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameFour.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireFour.inVisible()
                        }else{
                            mBind.tvFireFour.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireFour.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiFour.visible()
                            mBind.ivBimaiFour.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiFour.visible()
                            mBind.ivBimaiFour.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiFour.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewFour.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewFour.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewFour.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewFour.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewFour.stopAnimation()
                            mBind.imageAvatarInfoViewFour.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewFour.load(qty_yw_lock)
                        mBind.llFireFour.inVisible()
                        mBind.tvUserNameFour.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }else{
                        mBind.uiImageViewFour.load(qty_yw_mic_normal)
                        mBind.tvUserNameFour.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireFour.inVisible()
                        mBind.imageAvatarInfoViewFour.inVisible()
                        mBind.ivBimaiFour.gone()
                    }
                }
            }
            // Seat 4 uses the Five-suffixed views and the pet view ivPetFour. The rules are the
            // same as for seat 0.
            4 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetFour.inVisible()
                val micInfo = getMicInfoByPostion(4)
                if (micInfo == null) {
                    mBind.uiImageViewFive.load(qty_yw_mic_normal)
                    mBind.tvUserNameFive.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFive.inVisible()
                    mBind.imageAvatarInfoViewFive.inVisible()
                    mBind.ivBimaiFive.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetFour.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetFour.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewFive.load(qty_yw_lock)
                        mBind.llFireFive.inVisible()
                        mBind.tvUserNameFive.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }else{
                        mBind.uiImageViewFive.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameFive.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireFive.inVisible()
                        }else{
                            mBind.tvFireFive.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireFive.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiFive.visible()
                            mBind.ivBimaiFive.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiFive.visible()
                            mBind.ivBimaiFive.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiFive.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewFive.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewFive.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewFive.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewFive.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // Here the view is hidden before the animation is stopped. The end
                            // state, hidden and stopped, is the same as in the other seats.
                            mBind.imageAvatarInfoViewFive.inVisible()
                            mBind.imageAvatarInfoViewFive.stopAnimation()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewFive.load(qty_yw_lock)
                        mBind.llFireFive.inVisible()
                        mBind.tvUserNameFive.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }else{
                        mBind.uiImageViewFive.load(qty_yw_mic_normal)
                        mBind.tvUserNameFive.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireFive.inVisible()
                        mBind.imageAvatarInfoViewFive.inVisible()
                        mBind.ivBimaiFive.gone()
                    }
                }
            }
            // Seat 5 uses the Six-suffixed views and the pet view ivPetFive. The rules are the
            // same as for seat 0.
            5 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetFive.inVisible()
                val micInfo = getMicInfoByPostion(5)
                if (micInfo == null) {
                    mBind.uiImageViewSix.load(qty_yw_mic_normal)
                    mBind.tvUserNameSix.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireSix.inVisible()
                    mBind.imageAvatarInfoViewSix.inVisible()
                    mBind.ivBimaiSix.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetFive.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetFive.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewSix.load(qty_yw_lock)
                        mBind.llFireSix.inVisible()
                        mBind.tvUserNameSix.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }else{
                        mBind.uiImageViewSix.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameSix.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireSix.inVisible()
                        }else{
                            mBind.tvFireSix.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireSix.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiSix.visible()
                            mBind.ivBimaiSix.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiSix.visible()
                            mBind.ivBimaiSix.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiSix.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewSix.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewSix.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewSix.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewSix.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewSix.stopAnimation()
                            mBind.imageAvatarInfoViewSix.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewSix.load(qty_yw_lock)
                        mBind.llFireSix.inVisible()
                        mBind.tvUserNameSix.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }else{
                        mBind.uiImageViewSix.load(qty_yw_mic_normal)
                        mBind.tvUserNameSix.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireSix.inVisible()
                        mBind.imageAvatarInfoViewSix.inVisible()
                        mBind.ivBimaiSix.gone()
                    }
                }
            }
            // Seat 6 uses the Seven-suffixed views and the pet view ivPetSix. The rules are the
            // same as for seat 0.
            6 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetSix.inVisible()
                val micInfo = getMicInfoByPostion(6)
                if (micInfo == null) {
                    mBind.uiImageViewSeven.load(qty_yw_mic_normal)
                    mBind.tvUserNameSeven.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireSeven.inVisible()
                    mBind.imageAvatarInfoViewSeven.inVisible()
                    mBind.ivBimaiSeven.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetSix.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetSix.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewSeven.load(qty_yw_lock)
                        mBind.llFireSeven.inVisible()
                        mBind.tvUserNameSeven.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }else{
                        mBind.uiImageViewSeven.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameSeven.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireSeven.inVisible()
                        }else{
                            mBind.tvFireSeven.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireSeven.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiSeven.visible()
                            mBind.ivBimaiSeven.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiSeven.visible()
                            mBind.ivBimaiSeven.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiSeven.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewSeven.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewSeven.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewSeven.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewSeven.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewSeven.stopAnimation()
                            mBind.imageAvatarInfoViewSeven.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewSeven.load(qty_yw_lock)
                        mBind.llFireSeven.inVisible()
                        mBind.tvUserNameSeven.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }else{
                        mBind.uiImageViewSeven.load(qty_yw_mic_normal)
                        mBind.tvUserNameSeven.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireSeven.inVisible()
                        mBind.imageAvatarInfoViewSeven.inVisible()
                        mBind.ivBimaiSeven.gone()
                    }
                }
            }
            // Seat 7 uses the Eight-suffixed views and the pet view ivPetSeven. The rules are the
            // same as for seat 0.
            7 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetSeven.inVisible()
                val micInfo = getMicInfoByPostion(7)
                if (micInfo == null) {
                    mBind.uiImageViewEight.load(qty_yw_mic_normal)
                    mBind.tvUserNameEight.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireEight.inVisible()
                    mBind.imageAvatarInfoViewEight.inVisible()
                    mBind.ivBimaiEight.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetSeven.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetSeven.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewEight.load(qty_yw_lock)
                        mBind.llFireEight.inVisible()
                        mBind.tvUserNameEight.text =getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }else{
                        mBind.uiImageViewEight.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameEight.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireEight.inVisible()
                        }else{
                            mBind.tvFireEight.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireEight.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiEight.visible()
                            mBind.ivBimaiEight.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiEight.visible()
                            mBind.ivBimaiEight.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiEight.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewEight.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewEight.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewEight.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewEight.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewEight.stopAnimation()
                            mBind.imageAvatarInfoViewEight.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewEight.load(qty_yw_lock)
                        mBind.llFireEight.inVisible()
                        mBind.tvUserNameEight.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }else{
                        mBind.uiImageViewEight.load(qty_yw_mic_normal)
                        mBind.tvUserNameEight.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireEight.inVisible()
                        mBind.imageAvatarInfoViewEight.inVisible()
                        mBind.ivBimaiEight.gone()
                    }
                }
            }
            // Seat 8 uses the Nine-suffixed views and the pet view ivPetEight. The rules are the
            // same as for seat 0.
            8 ->{
                // The pet is hidden first so that only the current occupant's pet can show.
                mBind.ivPetEight.inVisible()
                val micInfo = getMicInfoByPostion(8)
                if (micInfo == null) {
                    mBind.uiImageViewNine.load(qty_yw_mic_normal)
                    mBind.tvUserNameNine.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireNine.inVisible()
                    mBind.imageAvatarInfoViewNine.inVisible()
                    mBind.ivBimaiNine.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetEight.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetEight.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewNine.load(qty_yw_lock)
                        mBind.llFireNine.inVisible()
                        mBind.tvUserNameNine.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }else{
                        mBind.uiImageViewNine.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameNine.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireNine.inVisible()
                        }else{
                            mBind.tvFireNine.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireNine.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiNine.visible()
                            mBind.ivBimaiNine.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiNine.visible()
                            mBind.ivBimaiNine.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiNine.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewNine.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewNine.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewNine.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewNine.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            mBind.imageAvatarInfoViewNine.stopAnimation()
                            mBind.imageAvatarInfoViewNine.inVisible()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewNine.load(qty_yw_lock)
                        mBind.llFireNine.inVisible()
                        mBind.tvUserNameNine.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }else{
                        mBind.uiImageViewNine.load(qty_yw_mic_normal)
                        mBind.tvUserNameNine.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireNine.inVisible()
                        mBind.imageAvatarInfoViewNine.inVisible()
                        mBind.ivBimaiNine.gone()
                    }
                }
            }
            // Seat 9 uses the Teen-suffixed views and the pet view ivPetNine. It differs from the
            // other seats only in its empty-seat image.
            9 ->{
                mBind.ivPetNine.inVisible()
                val micInfo = getMicInfoByPostion(9)
                if (micInfo == null) {
                    // Seat 9 is the only seat whose empty image is qty_shenao_wei_photo_image
                    // rather than the shared open-seat image. Its locked image is still the shared
                    // lock icon.
                    mBind.uiImageViewTeen.load(R.mipmap.qty_shenao_wei_photo_image)
                    mBind.tvUserNameTeen.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTeen.inVisible()
                    mBind.imageAvatarInfoViewTeen.inVisible()
                    mBind.ivBimaiTeen.gone()
                } else if(micInfo.userId.toString().haveUserId()){
                    val petId = micInfo.userPetSimpleInfo?.basicPetResponse?.petId
                    if (petId != null && petId.haveUserId()) {
                        mBind.ivPetNine.load(micInfo.userPetSimpleInfo?.petChatroomPriviewUrl)
                        mBind.ivPetNine.visible()
                    }
                    if(micInfo.lock){
                        mBind.uiImageViewTeen.load(qty_yw_lock)
                        mBind.llFireTeen.inVisible()
                        mBind.tvUserNameTeen.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }else{
                        mBind.uiImageViewTeen.loadPlaceError(micInfo.avatar)
                        mBind.tvUserNameTeen.text = micInfo.nickname.isEmptyNotNull()
                        if(micInfo.micIncomeView.toString().isEmptyNull()){
                            mBind.llFireTeen.inVisible()
                        }else{
                            mBind.tvFireTeen.text = micInfo.micIncomeView.toString().isEmptyNotNull()
                            mBind.llFireTeen.visible()
                        }
                        // The admin mute outranks any nonzero silence.
                        if (micInfo.adminSilence) {
                            mBind.ivBimaiTeen.visible()
                            mBind.ivBimaiTeen.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                        } else if (micInfo.silence != 0) {
                            mBind.ivBimaiTeen.visible()
                            mBind.ivBimaiTeen.setImageResource(R.mipmap.qty_room_maiwei_mute)
                        } else {
                            mBind.ivBimaiTeen.gone()
                        }
                        //头像框动画
                        if (!micInfo.avatarInfo?.url.isEmptyNull()) {
                            mBind.imageAvatarInfoViewTeen.visible()
                            try {
                                // The !! relies on the url check above. A malformed address throws
                                // from URL() and is caught below.
                                SVGAParser.shareParser().decodeFromURL(URL(micInfo.avatarInfo?.url!!), object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        mBind.imageAvatarInfoViewTeen.setVideoItem(videoItem)
                                        mBind.imageAvatarInfoViewTeen.startAnimation()
                                    }
                                    override fun onError() {
                                        mBind.imageAvatarInfoViewTeen.stopAnimation()
                                    }
                                })
                            } catch (e: Exception){
                                e.printStackTrace()
                            }
                        } else {
                            // The view is hidden before the animation is stopped, as in seat 4.
                            // The end state, hidden and stopped, is unchanged.
                            mBind.imageAvatarInfoViewTeen.inVisible()
                            mBind.imageAvatarInfoViewTeen.stopAnimation()
                        }
                    }
                }else{
                    if(micInfo.lock){
                        mBind.uiImageViewTeen.load(qty_yw_lock)
                        mBind.llFireTeen.inVisible()
                        mBind.tvUserNameTeen.text = getString(R.string.qty_have_lock_it)
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }else{
                        // This uses the same seat-9 empty image as the null case above, so both
                        // empty paths of this seat look alike.
                        mBind.uiImageViewTeen.load(R.mipmap.qty_shenao_wei_photo_image)
                        mBind.tvUserNameTeen.text = getString(R.string.qty_xuweiyidai)
                        mBind.llFireTeen.inVisible()
                        mBind.imageAvatarInfoViewTeen.inVisible()
                        mBind.ivBimaiTeen.gone()
                    }
                }
            }
        }
    }


    /**
     * Without a room id no request is made. When the response or its content is null, null goes
     * straight to the adapter.
     */
    private fun listTopAuditorium() {
        if (isEmptyNull(mChatRoomId)) {
            return
        }
        val searchTopAuditoriumResponse: MutableLiveData<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>>? =
            mViewModel.listTopAuditorium(
                mChatRoomId
            )
        searchTopAuditoriumResponse?.observe(
            this
        ) { response: ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>? ->
            mChatroomListTopAuditoriumAdapter.setList(
                response?.content
            )
        }
    }

    /**
     * A seat counts as muted when adminSilence is set or silence is nonzero. The event posts
     * isOpen = true for a muted seat and false otherwise, always with whatDoWhat = 1.
     */
    private fun setMultVideoState() {

        val mySelftMicInfo: ChatroomMicInfoResponse? =
            getMySelftMicInfo()
        if (mySelftMicInfo != null) {
            mBind.ivJinyanIconView.visible()
            if (mySelftMicInfo.adminSilence || (mySelftMicInfo.silence != 0)) {
                mBind.ivJinyanIconView.setImageResource(R.mipmap.qty_room_bootom_icon_one)
                val mutePlayStreamAudioBean = MuteAllPlayStreamAudioBean()
                mutePlayStreamAudioBean.chatRoomId = mChatRoomId
                mutePlayStreamAudioBean.whatDoWhat = 1
                mutePlayStreamAudioBean.isOpen = true
                LiveEventBus.get("muteAllPlayStreamAudio", MuteAllPlayStreamAudioBean::class.java)
                    .post(mutePlayStreamAudioBean)
            } else {
                mBind.ivJinyanIconView.setImageResource(R.mipmap.qty_yw_bottom_mic)
                val mutePlayStreamAudioBean = MuteAllPlayStreamAudioBean()
                mutePlayStreamAudioBean.chatRoomId = mChatRoomId
                mutePlayStreamAudioBean.whatDoWhat = 1
                mutePlayStreamAudioBean.isOpen = false
                LiveEventBus.get("muteAllPlayStreamAudio", MuteAllPlayStreamAudioBean::class.java)
                    .post(mutePlayStreamAudioBean)
            }
        } else {
            // When the current user holds no seat, the icon is hidden with inVisible, not removed.
            mBind.ivJinyanIconView.inVisible()
        }
    }

    /**
     * Replaces the seat entry in place. An index at or beyond the list size, or a null or empty
     * list, is ignored without error.
     */
    private fun exchangePostionData(
        postionData: Int,
        mChangeChatroomMicInfoResponse: ChatroomMicInfoResponse?
    ) {
        if (wheatPositionInformationList != null && wheatPositionInformationList!!.isNotEmpty()) {
            if (wheatPositionInformationList!!.size > postionData) {
                wheatPositionInformationList!![postionData] = mChangeChatroomMicInfoResponse ?: return
            }
        }
    }

    /**
     * Returns the index of the first seat whose userId matches the entity, or -1 when the list is
     * null or empty, the entity is null, or no seat matches. On a match the seat's userId is set
     * to 0 before fenbieshezhiMaiMic runs for that index.
     */
    private fun pushPullStream(entity: UserjoinoEaveMicEntity?): Int {
        if (wheatPositionInformationList != null && wheatPositionInformationList!!.isNotEmpty() && entity != null) {
            var indexPostion = 0
            for (i: ChatroomMicInfoResponse? in wheatPositionInformationList!!) {
                // The haveUserId check comes first, so a seat is matched only when haveUserId
                // accepts its userId.
                if (i != null && haveUserId(i.userId.toString()) && i.userId == entity.userId) {
                    toMatchUserIdToNoPeople(indexPostion)
                    fenbieshezhiMaiMic(indexPostion, true)
                    return indexPostion
                }
                indexPostion += 1
            }
        }
        return -1
    }

    /**
     * Setting userId to 0 marks the seat as having no occupant. A null result from
     * getMicInfoByPostion leaves everything unchanged.
     */
    private fun toMatchUserIdToNoPeople(currentPostion: Int) {
        val micInfoByPostion = getMicInfoByPostion(currentPostion)
        if (micInfoByPostion != null) {
            micInfoByPostion.userId = 0
        }
    }

    /**
     * Choices depend on seat state. On a locked seat, identities 1–3, superManger or familyMember
     * get only the lock toggle (22). On a seat held by the current user the options are 20 and
     * profile (50). A seat held by someone else opens that user's card. An empty seat gives 20, 21
     * and 22 to identities 1–3 or superManger, and only 20 to a family member.
     */
    private fun zhuchiweiClick(mesponseItem: ChatroomMicInfoResponse?, clickPosion: Int) {
        if (mesponseItem == null) return
        if (mesponseItem.lock) {
            val getsIdentityPerson = getsIdentityPerson(roomUserIdentityEnum)
            // Any other user clicking a locked seat gets no menu at all.
            if ((getsIdentityPerson == 1) || (getsIdentityPerson == 2) || (getsIdentityPerson == 3) || superManger || familyMember) {
                val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                mlisBeans.add(
                    RoomTypeBean(
                        22,
                        getString(R.string.qty_shangmai),
                        0,
                        mesponseItem.lock
                    )
                )
                maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
            }
        } else {
            if (haveUserId(mesponseItem.userId.toString())) {
                if (getBelongCurrenByUserId(mesponseItem.userId.toString())) {
                    val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                    mlisBeans.add(
                        RoomTypeBean(
                            20,
                            getString(R.string.qty_shangmai),
                            0,
                            false
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            50,
                            getString(R.string.qty_chak_ziliao),
                            R.mipmap.qty_yw_room_mic_zlk
                        )
                    )
                    maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
                } else {
                    checkPerSonResource(
                        mesponseItem.userId.toString(),
                        mChatRoomId,
                        mmEnterChatroomInfoResponse?.roomType,
                        false,
                        false
                    )
                }

            } else {
                val getsIdentityPerson = getsIdentityPerson(roomUserIdentityEnum)

                if ((getsIdentityPerson == 1) || (getsIdentityPerson == 2) || (getsIdentityPerson == 3) || superManger) {
                    val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                    mlisBeans.add(
                        RoomTypeBean(
                            20,
                            getString(R.string.qty_shangmai),
                            0,
                            true
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            21,
                            getString(R.string.qty_invite_shangmai),
                            R.mipmap.qty_yw_room_mic_yqsm
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            22,
                            getString(R.string.qty_shangmai),
                            0,
                            mesponseItem.lock
                        )
                    )


                    maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
                } else {
                    if (familyMember) {
                        val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                        mlisBeans.add(
                            RoomTypeBean(
                                20,
                                getString(R.string.qty_shangmai),
                                0,
                                true
                            )
                        )
                        maiweiOrperLuojiShow(
                            mlisBeans, mesponseItem, clickPosion, mChatRoomId
                        )
                    }
                }

            }
        }
    }


    /**
     * Two indices arrive here. clickPostion is the adapter row to refresh, and -1 means no row, so
     * nothing is sent. clickPosion is the seat number passed to the server.
     */
    internal fun lockMic(
        mRoomTypeBean: RoomTypeBean?,
        mesponseItem: ChatroomMicInfoResponse?,
        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
        clickPostion: Int,
        mBasePop: BasePopupView?,
        clickPosion: Int
    ) {
        if (clickPostion == -1) return
        if (mRoomTypeBean == null) return
        if (mesponseItem == null) return
        // The request carries the option's isOpen as it is before the toggle. Both flags are
        // flipped only after the observer fires, so the UI changes only when a result is
        // delivered.
        val lockMicInfoResponse: MutableLiveData<Any>? =
            mViewModel.lockMic(mChatRoomId.toString(), clickPosion.toString(), mRoomTypeBean.isOpen)
        lockMicInfoResponse?.observe(
            this
        ) {
            // The option flag flips and the seat's lock flag takes its new value, the state that
            // was asked for, so the menu and the seat row agree even when the MIC_ATTRIBUTE_CHANGE
            // push has set the lock first.
            mRoomTypeBean.isOpen = !mRoomTypeBean.isOpen
            mesponseItem.lock = mRoomTypeBean.isOpen
            mBaseQuickAdapter?.notifyItemChanged(clickPostion)

        }
    }

    /**
     * This differs from zhuchiweiClick in two ways. The user on seat 0
     * (getMySelftPostionByUserId() == 0) counts as privileged for locked and empty seats.
     * familyMember is never consulted here.
     */
    private fun otherweiClick(mesponseItem: ChatroomMicInfoResponse?, clickPosion: Int) {
        if (mesponseItem == null) return
        if (mesponseItem.lock) {
            val getsIdentityPerson = getsIdentityPerson(roomUserIdentityEnum)
            if ((getsIdentityPerson == 1) || (getsIdentityPerson == 2) || (getsIdentityPerson == 3) || (getMySelftPostionByUserId() == 0) || superManger) {
                val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                mlisBeans.add(
                    RoomTypeBean(
                        22,
                        getString(R.string.qty_shangmai),
                        0,
                        mesponseItem.lock
                    )
                )
                maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
            }
        } else {
            if (haveUserId(mesponseItem.userId.toString())) {
                if (getBelongCurrenByUserId(mesponseItem.userId.toString())) {
                    val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                    mlisBeans.add(
                        RoomTypeBean(
                            20,
                            getString(R.string.qty_shangmai),
                            0,
                            false
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            50,
                            getString(R.string.qty_chak_ziliao),
                            R.mipmap.qty_yw_room_mic_zlk
                        )
                    )
                    maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
                } else {
                    // Seat 9 held by another user opens showPeopleRersouce(9, true) instead of
                    // that user's card.
                    if (clickPosion == 9) {
                        showPeopleRersouce(9, true)
                        return
                    }
                    checkPerSonResource(
                        mesponseItem.userId.toString(),
                        mChatRoomId,
                        mmEnterChatroomInfoResponse?.roomType,
                        false,
                        false
                    )
                }

            } else {
                val getsIdentityPerson = getsIdentityPerson(roomUserIdentityEnum)
                if ((getsIdentityPerson == 1) || (getsIdentityPerson == 2) || (getsIdentityPerson == 3) || superManger) {
                    val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                    mlisBeans.add(
                        RoomTypeBean(
                            20,
                            getString(R.string.qty_shangmai),
                            0,
                            true
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            21,
                            getString(R.string.qty_invite_shangmai),
                            R.mipmap.qty_yw_room_mic_yqsm
                        )
                    )
                    mlisBeans.add(
                        RoomTypeBean(
                            22,
                            getString(R.string.qty_shangmai),
                            0,
                            mesponseItem.lock
                        )
                    )
                    maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
                } else {
                    // A user on seat 0 without role rights gets invite (21) and the lock toggle
                    // (22) on an empty seat, but no option 20. Everyone else falls through to
                    // showPeopleRersouce.
                    if (getMySelftPostionByUserId() == 0) {
                        val mlisBeans: ArrayList<RoomTypeBean> = ArrayList<RoomTypeBean>()
                        mlisBeans.add(
                            RoomTypeBean(
                                21,
                                getString(R.string.qty_invite_shangmai),
                                R.mipmap.qty_yw_room_mic_yqsm
                            )
                        )
                        mlisBeans.add(
                            RoomTypeBean(
                                22,
                                getString(R.string.qty_shangmai),
                                0,
                                mesponseItem.lock
                            )
                        )

                        maiweiOrperLuojiShow(mlisBeans, mesponseItem, clickPosion, mChatRoomId)
                    } else {
                        showPeopleRersouce(clickPosion)
                    }
                }
            }
        }
    }


    /**
     * The profile page opens only when startPersonalDetailsActivity returns an intent.
     */
    internal fun jumpDetailsByMySelf() {
        val intent = PersonalDetailsActivity.startPersonalDetailsActivity(this, getUserUID())
        if (intent != null) {
            startActivity(
                intent
            )
        }
    }


    /**
     * A null seat item shows no dialog.
     */
    private fun maiweiOrperLuojiShow(
        mList: ArrayList<RoomTypeBean>,
        mesponseItem: ChatroomMicInfoResponse?,
        clickPosion: Int,
        mChatRoomId: String?
    ) {
        if (mesponseItem == null) return
        XpopDialogUtils.roomOprearnRoomByAllDialog(
            this,
            mList, MicPersonalizationListener(clickPosion, this, mChatRoomId.toString(), mesponseItem)
        )?.show()

    }


    /**
     * Both the room id and the target uid must be non-empty. mChatRoomOwner is sent as text, so
     * "0" goes out while it is still at its default.
     */
    private fun checkPerSonResource(
        disUid: String?,
        mChatRoomId: String?,
        roomType: String?,
        isCarD: Boolean,
        isHavePermission: Boolean = false
    ) {
        if (isEmptyNull(mChatRoomId)) return
        if (isEmptyNull(disUid)) return
        val mHomePageAuditoriumViewOnNo: MutableLiveData<ChatroomUserCardInfoAggregationResponse>? =
            mViewModel.userCardInfo(
                mChatRoomId,
                mChatRoomOwner.toString(),
                disUid,
                getUserUID(),
                roomType
            )
        // Each value the observer receives opens a new card dialog.
        mHomePageAuditoriumViewOnNo?.observe(
            this
        ) {
            XpopDialogUtils.showLiveToCommitionOtherUser(
                this,
                it,
                LiveRoomUserActionListener(this, mChatRoomId),
                isCarD,
                isHavePermission
            )?.show()
        }
    }


    /**
     * An empty target id returns before any request. Otherwise handleAdminResult receives status
     * and positiveAction once the observer fires.
     */
    internal fun setAdminForRoom(
        disUseId: String?,
        adapter: BaseQuickAdapter<*, *>?,
        position: Int,
        status: Boolean,
        positiveAction: () -> Unit = {}
    ) {
        if (isEmptyNull(disUseId)) return
        val operateAdminResponse: MutableLiveData<Any>? =
            mViewModel.operateAdmin(mChatRoomId.toString(), disUseId!!, status)
        operateAdminResponse?.observe(
            this
        ) {
            setAdminForRoom(status, this, positiveAction, it)
        }
    }


    private fun setAdminForRoom(
        isPromotedToRoomAdministrator: Boolean,
        mContext: LiveBroadcastRoomActivity,
        sureCallBackkt: () -> Unit,
        mTargetUserId: Any?
    ) {
        // The toast text depends on whether the user was promoted or removed. The callback runs in
        // both cases.
        if (isPromotedToRoomAdministrator) {
            mContext.getString(R.string.qty_setting_admin_success)
                .toastShowBootom()
        } else {
            mContext.getString(R.string.qty_cancel_admin_success)
                .toastShowBootom()
        }
        sureCallBackkt.invoke()
    }

    private fun showGiftPanl(
        mGiftPanelAssemblePanel: GiftPanelAssemblePanel?,
        whereFrom: Int,
        disUseId: String? = null,
        disUserName: String?,
        mPersionDetailDialog: BasePopupView? = null
    ) {
        if (mGiftPanelAssemblePanel == null) {
            return
        }
        //判断pop对象是否存在，存在则直接使用。
        if (null == showLiveGifyPanelAssemblePanelDialog) {
            showLiveGifyPanelAssemblePanelDialog =
                XpopDialogUtils.showLiveGifyPanelAssemblePanelDialog(
                    this as Context,
                    lifecycle,
                    mGiftPanelAssemblePanel,
                    object : LiveGifePanelAssemblePanelListener {
                        //礼物背包列表接口
                        override fun isClickBbListener(mBasePopupView: BasePopupView?) {
                            mViewModel.userPackGrouping()
                                ?.observe(this@LiveBroadcastRoomActivity,
                                    IsClickBbListener(this@LiveBroadcastRoomActivity))
                        }

                        //选择麦位上的人
                        override fun maiWeiPeopleSelectListener(
                            shapeLineSelectSongliYonghuLayout: View?,
                            mBasePopupView: BasePopupView?,
                            mMaiUserList: ArrayList<ChatroomMicInfoResponse>?
                        ) {
                            try {
                                XpopDialogUtils.showLiveSelectAttachPopupViewDialog(
                                    this@LiveBroadcastRoomActivity as Context,
                                    shapeLineSelectSongliYonghuLayout,
                                    mMaiUserList  ?:try{
                                    GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                        .fromJson<List<ChatroomMicInfoResponse>>(
                                            gson.toJson(wheatPositionInformationList)
                                            ,object : TypeToken<List<ChatroomMicInfoResponse>>() {}.type)
                                }catch ( e:Exception){
                                    null
                                }
                                    ,
                                    MaiWeiPeopleSelectListener(mBasePopupView)
                                )?.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }

                        //赠送礼物  需要对接口
                        override fun zengsongLiwuNeedDiaojiekou(
                            mBasePopupView: BasePopupView?,
                            combo: Int,
                            giftSourceEnum: String,
                            selectUserId: ArrayList<Int>?,
                            tag: String,
                            giftId: String?,
                            fullMic: Boolean,
                            count: Int,
                            mGiftPanelResponse: GiftPanelResponse?,
                            adapter: BaseQuickAdapter<*, *>?,
                            position: Int,
                            isLuckGiftType: Boolean,
                        ) {
//                    代表非选到用户
                            if (selectUserId.isNullOrEmpty()) {
                            } else {
                                // Only gifts whose namingAttribute is empty or "NONE" are sent at
                                // once, with a null custom name. Any other value first asks the
                                // user for a name in a dialog.
                                if (mGiftPanelResponse?.namingAttribute.isEmptyNull() ||
                                    mGiftPanelResponse?.namingAttribute == "NONE"
                                ) {
                                    KLog.e(
                                        "LGS===",
                                        "背包礼物~~22222${isLuckGiftType}"
                                    )
                                    toSendGift(
                                        mBasePopupView, combo, giftSourceEnum, selectUserId, tag,
                                        giftId, fullMic, count, mGiftPanelResponse, adapter, position, null, isLuckGiftType
                                    )
                                    return
                                }
                                //点击赠送须弹出輸入自定义名称框
                                XpopDialogUtils.inputGMInfoNameDialog(
                                    this@LiveBroadcastRoomActivity as Context,
                                  ZengsongLiwuListener(isLuckGiftType,this@LiveBroadcastRoomActivity,mBasePopupView,combo,giftSourceEnum,selectUserId,tag,giftId, fullMic, count, mGiftPanelResponse, adapter, position)
                                )?.show()
                            }
                        }


                        /**
                         * 前往充值
                         * */
                        override fun goToChongzhiRec(mBasePopupView: BasePopupView?) {
                            try {
                                val userDataJson = mmkv.getString("userdata_constant", "")
                                if (!userDataJson.isEmptyNull()) {
                                    val bean = GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                        .fromJson<UserInfoBean?>(
                                            userDataJson,
                                            object : TypeToken<UserInfoBean>() {}.type
                                        )
                                    // The stored user data must be present and parse for either
                                    // branch to run. Otherwise the tap does nothing, and parse
                                    // errors are caught below.
                                    if (bean != null) {
                                        // Only realStatus == 1 counts as verified. Unverified
                                        // users are sent to the binding screen and the gift panel
                                        // stays open. Verified users close the panel before the
                                        // wallet opens.
                                        if (bean.realStatus != 1) {
                                            getString(R.string.qty_please_real_statu)
                                                .toastShowBootom()
                                            BindAlipayActivity.startBindAlipayActivity(
                                                this@LiveBroadcastRoomActivity as Context, 1
                                            )?.let { startActivity(it) }
                                        } else {
                                            mBasePopupView?.dismiss()
                                            MyWalletActivity.startMyWalletActivity(this@LiveBroadcastRoomActivity as Context)
                                                ?.let { startActivity(it) }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        /**
                         * 弹出选择数量
                         * */
                        override fun pleaseSelectYouNumberListener(
                            mBasePopupView: BasePopupView?,
                            needSelectNumberList: List<String>?,
                            mView: View?
                        ) {
                            XpopDialogUtils.showLiveSelectNumberAttachDialog(
                                this@LiveBroadcastRoomActivity as Context,
                                mView,
                                needSelectNumberList,
                                    PleaseSelectYouNumberListener(mBasePopupView)
                            )?.show()
                        }

                        /**
                         * 清空背包
                         * */
                        override fun bbGiftyjZsListener(
                            mBasePopupView: LiveGifyPanelAssemblePanelDialog?,
                            dsUId: String?,
                            dsUName: String?
                        ) {
                            mViewModel.clearBackpackBeforePreview(mChatRoomId)?.observe(
                                this@LiveBroadcastRoomActivity,
                              BbGiftyjZsListener(
                                    this@LiveBroadcastRoomActivity,
                                  dsUName, dsUId,mBasePopupView,mPersionDetailDialog
                                )
                            )
                        }


                    },
                    whereFrom, disUseId, disUserName, wheatPositionInformationList as ArrayList<ChatroomMicInfoResponse?>?
                )
        } else {
            // On reuse, the selection, the origin and the target user are reset, and the panel
            // data is reloaded before showing. This way a panel reopened for a different user does
            // not keep the old state.
            showLiveGifyPanelAssemblePanelDialog?.setSelectPostionToTellMeWhereCome()
            showLiveGifyPanelAssemblePanelDialog?.setWhereFromAndDisUseId(
                whereFrom,
                disUseId,
                disUserName,
                wheatPositionInformationList
            )
            showLiveGifyPanelAssemblePanelDialog?.reloadBgData()
        }
        showLiveGifyPanelAssemblePanelDialog?.show()


    }

    fun toSendGift(
        mBasePopupView: BasePopupView?,
        combo: Int,
        giftSourceEnum: String,
        selectUserId: ArrayList<Int>?,
        tag: String,
        giftId: String?,
        fullMic: Boolean,
        count: Int,
        mGiftPanelResponse: GiftPanelResponse?,
        adapter: BaseQuickAdapter<*, *>?,
        position: Int,
        chickenName: String?, isLuckGiftType: Boolean = false
    ) {
        // Teenage mode blocks sending before any request is made.
        if(isOpenTeenageModel()){
            getString(R.string.qty_open_teenage_model).toastShowBootom()
            return
        }
        // Every send attaches a new observer. The success toast is shown whether or not a panel is
        // open.
        mViewModel.sendGift(
            combo, giftSourceEnum, selectUserId, tag, giftId,
            mChatRoomId, fullMic, count, chickenName
        )?.observe(
            this as LifecycleOwner,
        ){
            getString(R.string.qty_zengsong_success).toastShowBootom()
            // For lucky gifts the panel tracks a per-gift stock. When the stock reaches 0, the
            // whole panel reloads, because the item may have to disappear. Otherwise only this
            // item's count and row are updated in place.
            if (mBasePopupView!=null&&isLuckGiftType) {
//                        刷新礼物面板数据
                if (it.remainingGiftCount == 0) {
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.reloadBgData()
                } else {
                    mGiftPanelResponse?.remainingNum = it.remainingGiftCount
                    adapter?.notifyItemChanged(position)
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.getGoodBgValue()
                }
            } else {
                // For other gifts the new coin balance is shown in the panel and cached under
                // "gold_coin_balance" with only its digits kept. This happens only when a panel
                // was passed in.
                if (mBasePopupView!=null)  {
//                    刷新礼物面板钻石数
                    (mBasePopupView as LiveGifyPanelAssemblePanelDialog?)?.setNewRemainingGoldCoin(it.remainingGoldCoin.toString())
                    mmkv.putString("gold_coin_balance",(it.remainingGoldCoin.toString()).isReplaceOnlyNumber())
                }

            }
        }
    }
    fun sendPublicMessage(mAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse?, codeStrType: String?, textStr: String?, mBasePopupView: BasePopupView?, hatroomPermissionsInfo: UserInfoBean?=null,isSendMessageOrDelectMessage:Boolean) {
        // User data is parsed once and then cached. If the data is missing or fails to parse,
        // userInfo stays null and the next call tries again.
        if(userInfo==null){
            try {
                val userDataJson =  mmkv.getString( "userdata_constant", "")
                if(!userDataJson.isEmptyNull()){
                    userInfo = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                        .fromJson( userDataJson,object : TypeToken<UserInfoBean>() {}.type)
                }
            }catch ( e:Exception){
                userInfo=null
            }

        }
        // dressUpInfo is null when mAfterEdgeDataResponse is null.
        getUserDataSubmit( mAfterEdgeDataResponse?.dressUpInfo, codeStrType, textStr, mBasePopupView, hatroomPermissionsInfo,isSendMessageOrDelectMessage)
    }


    /**
     * Sends one room chat message. When isSendMessageOrDelectMessage is false, textStr is the psId
     * of the message to remove, and the content becomes the removed-message string.
     */
    private fun getUserDataSubmit(mAfterEdgeDataResponse: BasicDressUpInfo?, codeStrType: String?, textStr: String?, mBasePopupView: BasePopupView?, hatroomPermissionsInfo: UserInfoBean?, isSendMessageOrDelectMessage: Boolean) {//è·å–ç”¨æˆ·ä¿¡æ¯  ç„¶åå‘é€æ¶ˆæ¯
        val mSendMessageInfoRequestBean = SendMessageInfoRequestBean()

        mSendMessageInfoRequestBean.user = userInfo

        // A new message gets an id of the user UID, an underscore and the current millis. A
        // removal reuses textStr as the id, so receivers can match the message to take down.
        mSendMessageInfoRequestBean.psId = if (isSendMessageOrDelectMessage)
            getUserUID() + "_" + System.currentTimeMillis()
        else
            textStr

        mSendMessageInfoRequestBean.dress = mAfterEdgeDataResponse
        mSendMessageInfoRequestBean.codeStr = codeStrType

        // If the user is both a family member and a super manager, familyMember wins: 1 for family
        // member, 2 for super manager, 0 for neither.
        mSendMessageInfoRequestBean.role = if (familyMember) 1 else if (superManger) 2 else 0

        if (hatroomPermissionsInfo != null) {
            if (!isEmptyNull(hatroomPermissionsInfo.nickname)) {
                val at: String = "@" + hatroomPermissionsInfo.nickname + " "
                // dstUser is set only when the text has "@", the nickname and a trailing space,
                // for example "@Amy ". Without the space the mention is ignored.
                if (isEmptyNotNull(textStr).contains(at)) {
                    mSendMessageInfoRequestBean.dstUser = hatroomPermissionsInfo
                }
            }

        }

        if (isSendMessageOrDelectMessage)
            mSendMessageInfoRequestBean.content = isEmptyNotNull(textStr)
        else
            mSendMessageInfoRequestBean.content = getString(com.selverel.hbld.R.string.qty_this_message_removed)

        // A null or empty roomType is sent as "". A null mChatRoomId is sent as the text "null".
        val mBasePushMesageModelChatMessageEntity = BasePushMesageModelChatMessageEntity(mChatRoomId.toString(), if (isEmptyNull(mmEnterChatroomInfoResponse?.roomType)) "" else mmEnterChatroomInfoResponse?.roomType!!, mSendMessageInfoRequestBean)
        val mBasePushMesageChatEntity = BasePushMesageChatEntity(System.currentTimeMillis().toString(), "ROOM_CHAT", mBasePushMesageModelChatMessageEntity)

        try {
            val bs = ConvertUtils.string2Bytes(getGson().toJson(mBasePushMesageChatEntity))
            // The group id is "chatroom" followed by the room id.
            V2TIMManager.getInstance().sendGroupCustomMessage(bs, "chatroom" + mChatRoomId, 0, object : V2TIMValueCallback<V2TIMMessage> {

                override fun onSuccess(data: V2TIMMessage?) {
                    //ğŸ’¬å‘é€å…¬å±æ¶ˆæ¯
                    if(isSendMessageOrDelectMessage){
                        // The own line has the type a ROOM_CHAT line from others has (charuSendMessage);
                        // deletPsIdMessageFromPublic later finds it by the bean's psId.
                        val mNewPublicScarnMessageAdd=PublicScarnContentBeanEntity("ROOM_CHAT")
                        mNewPublicScarnMessageAdd.mSendMessageInfoRequestBean=mSendMessageInfoRequestBean
                        mBasePopupView?.dismiss()
                        //æ¸…ç©ºæ‰€æœ‰
                        mBasePopupView?.findViewById<AppCompatEditText>(com.selverel.hbld.R.id.etMessage)?.setText("")
                        mBasePopupView?.findViewById<LinearLayoutCompat>(com.selverel.hbld.R.id.llCarSevderMessage)?.removeAllViews()
                        mPublicScarnPushMessageAdapter.addData(mNewPublicScarnMessageAdd)
                        mBind.rvPublicRecyclerView.scrollToPosition(mPublicScarnPushMessageAdapter.data.size-1)


                    }else{//å…¨æœå”¤é†’æ¶ˆæ¯

                        // On a successful removal broadcast, the local copy with the same psId is
                        // dropped too.
                        deletPsIdMessageFromPublic(textStr)//ç§»é™¤æ¶ˆæ¯
                        ToastUtils.showShort("å·²ç»æˆåŠŸå”¤é†’ï¼Œç›®å‰äººæ•°å¢åŠ ")

                    }

                }

                // On failure the popup stays open and the input is kept, because clearing happens
                // only in onSuccess.
                override fun onError(errCode: Int, errInfo: String?) {
                    ToastUtils.showShort(errInfo)
                }


            })

        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    /*
    ç§»é™¤å…¬å±æ¶ˆæ¯
     */
    fun deletPsIdMessageFromPublic(psMessageId: String?) {
        // The loop removes only the first entry whose psId matches, then returns, so it never
        // keeps iterating over the list it just changed.
        if (!isEmptyNull(psMessageId)) {
            val data = mPublicScarnPushMessageAdapter.data
            if (data.size > 0)
                for (publicScarnContentBeanEntity in data) {
                    val mSendMessageInfoRequestBean: SendMessageInfoRequestBean? = publicScarnContentBeanEntity.mSendMessageInfoRequestBean
                    if (mSendMessageInfoRequestBean != null)
                        if (isEmptyNotNull(mSendMessageInfoRequestBean.psId) == psMessageId) {
                            try {
                                mPublicScarnPushMessageAdapter.remove(publicScarnContentBeanEntity)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                }
        }
    }

    // æ¬²æ±‚è·å–çš„éº¦ä½ï¼Œè·å¾—éº¦ä½å¯¹è±¡
    private fun getMicInfoByPostion(wantPostion: Int): ChatroomMicInfoResponse? {
        // Returns null for a negative index, a missing or empty list, or an index past the end. A
        // slot that is itself null also comes back as null.
        if (wantPostion < 0) return null
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return null
        }

        if (wheatPositionInformationList!!.size > wantPostion) {
            return wheatPositionInformationList!![wantPostion]
        }
        return null
    }

    // è·å–è‡ªå·±åœ¨éº¦ä¸Šçš„ä½ç½®
    private fun getMySelftPostionByUserId(): Int {
        return getMicPostionByUseId(getUserUID())
    }

    // è·å–è‡ªå·±çš„éº¦ä½å¯¹è±¡
    private fun getMySelftMicInfo(): ChatroomMicInfoResponse? {
        return getMicInfoByUseId(getUserUID())
    }

    /*
    è·å–ç”¨æˆ·Idè·å¾—éº¦ä½å¯¹è±¡
     */
    private fun getMicInfoByUseId(userUid: String?, unitString: String = ""): ChatroomMicInfoResponse? {
        if (isEmptyNull(userUid)) {
            return null
        }
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return null
        }
        for (micInfo in wheatPositionInformationList!!) {
            // The stored userId goes through toString and isReplaceOnlyNumber, and gets unitString
            // as a prefix, before it is compared. The first matching slot wins.
            if (micInfo != null && unitString + isReplaceOnlyNumber(micInfo.userId.toString()) == userUid) {
                return micInfo
            }
        }
        return null
    }

    /*
    è·å–ç”¨æˆ·Idè·å–ç”¨æˆ·ä½ç½®
    -1=æ‰¾ä¸åˆ°ç”¨æˆ·æ‰€åœ¨éº¦ä½
     */
    internal fun getMicPostionByUseId(userUid: String?, unitString: String = ""): Int {
        // Returns -1 when the uid is empty, there are no slots, or no slot matches.
        if (isEmptyNull(userUid)) {
            return -1
        }
        if (isEmptyNull(userUid)) {
            return -1
        }
        if (wheatPositionInformationList == null || wheatPositionInformationList!!.isEmpty()) {
            return -1
        }
        for ((index, micInfo) in wheatPositionInformationList!!.withIndex()) {
            if (micInfo != null && unitString + isReplaceOnlyNumber(micInfo.userId.toString()) == userUid) {
                return index
            }
        }
        return -1
    }


    /**
     * Starts the SVGA aperture animation of the given mic seat, using the seat's own aperture URL
     * or the default artwork when it has none.
     */
    private fun playMaiQuanByPostion(playPostion: Int) {
        // Only seats 0 to 9 have an aperture view, so any other position falls through and does
        // nothing. Every branch follows the same steps and differs only in the seat index and the
        // view it drives.
        when (playPostion) {
            0 -> {
                //照片框框
                try {
                    // This return leaves the whole function, not just the branch. A seat that is
                    // already animating keeps its current item, so a changed aperture URL takes
                    // effect only after that seat's animation has stopped.
                    if (mBind.imageQuan.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    // A missing seat, a seat with no aperture info or an aperture with no URL all
                    // yield null here, and that null is what sends the seat to the default artwork
                    // below.
                    val url = getMicInfoByPostion(0)?.micApertureInfo?.url
                    // The same default URL serves all seats, so every seat without its own
                    // aperture shows the same artwork.
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    // Building the URL can throw for a malformed address, and the catch below
                    // handles that. The parse result arrives through the callback, which may run
                    // after this function has already returned.
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        // The view receives the new item and is started only after a successful
                        // parse, so it never plays a half-loaded entity.
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuan.setVideoItem(videoItem)
                            mBind.imageQuan.startAnimation()
                        }

                        // If the parse fails, the seat ends up with no running aperture rather
                        // than an old item, and the isAnimating guard lets the next call try
                        // again.
                        override fun onError() {
                            mBind.imageQuan.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // Any exception thrown before the callback is registered also stops this
                    // seat's view, leaving it in the same state as a parse error.
                    mBind.imageQuan.stopAnimation()
                    e.printStackTrace()
                }
            }

            1 -> {
                //照片框框
                try {
                    if (mBind.imageQuanOne.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    // Each branch reads its own index here. This index must match the view the
                    // branch drives, or one seat's aperture would play on another seat.
                    val url = getMicInfoByPostion(1)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanOne.setVideoItem(videoItem)
                            mBind.imageQuanOne.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanOne.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanOne.stopAnimation()
                    e.printStackTrace()
                }
            }

            2 -> {
                //照片框框
                try {
                    if (mBind.imageQuanTwo.isAnimating) return//只要正在播放就不再重新创建和播放
                    // This branch reads the URL before taking the shared parser. Swapping the
                    // order changes nothing, since neither step depends on the other.
                    val url = getMicInfoByPostion(2)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    val parser = SVGAParser.shareParser()
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanTwo.setVideoItem(videoItem)
                            mBind.imageQuanTwo.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanTwo.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanTwo.stopAnimation()
                    e.printStackTrace()
                }
            }

            3 -> {
                //照片框框
                try {
                    if (mBind.imageQuanThree.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(3)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanThree.setVideoItem(videoItem)
                            mBind.imageQuanThree.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanThree.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // This branch stops the view without logging the exception, so a failure on
                    // seat 3 leaves no trace in the log.
                    mBind.imageQuanThree.stopAnimation()
                }
            }

            4 -> {
                //照片框框
                try {
                    if (mBind.imageQuanFour.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(4)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanFour.setVideoItem(videoItem)
                            mBind.imageQuanFour.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanFour.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanFour.stopAnimation()
                    e.printStackTrace()
                }
            }

            5 -> {
                try {
                    if (mBind.imageQuanFive.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(5)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanFive.setVideoItem(videoItem)
                            mBind.imageQuanFive.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanFive.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    // This branch has no Chinese label and does not log the exception, but it
                    // otherwise matches the other seats.
                    mBind.imageQuanFive.stopAnimation()
                }
            }

            6 -> {
                //照片框框
                try {
                    if (mBind.imageQuanSix.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(6)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanSix.setVideoItem(videoItem)
                            mBind.imageQuanSix.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanSix.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanSix.stopAnimation()
                    e.printStackTrace()
                }
            }

            7 -> {
                //照片框框
                try {
                    if (mBind.imageQuanSeven.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(7)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanSeven.setVideoItem(videoItem)
                            mBind.imageQuanSeven.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanSeven.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanSeven.stopAnimation()
                    e.printStackTrace()
                }
            }

            8 -> {
                //照片框框
                try {
                    if (mBind.imageQuanEight.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(8)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanEight.setVideoItem(videoItem)
                            mBind.imageQuanEight.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanEight.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanEight.stopAnimation()
                    e.printStackTrace()
                }
            }

            9 -> {
                //照片框框
                try {
                    if (mBind.imageQuanNine.isAnimating) return//只要正在播放就不再重新创建和播放
                    val parser = SVGAParser.shareParser()
                    val url = getMicInfoByPostion(9)?.micApertureInfo?.url
                    val realUrl = isEmptyNotNullDef(url, "https://resources.example/app-resource/default_mic_a.svga")
                    parser.decodeFromURL(URL(realUrl), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            mBind.imageQuanNine.setVideoItem(videoItem)
                            mBind.imageQuanNine.startAnimation()
                        }

                        override fun onError() {
                            mBind.imageQuanNine.stopAnimation()
                        }
                    })
                } catch (e: Exception) {
                    mBind.imageQuanNine.stopAnimation()
                    e.printStackTrace()
                }
            }

        }
    }


    // Live room screen: microphone aperture animations, gift panel and the live event bus observers.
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
                isCarD = false)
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
                    LiveBroadcastRoomActivityOnRequestSuccess51(mThis).invoke(it)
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

        LiveEventBus.get<Any>("notice_re_cd_data_constant").observe(this, Observer {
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


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Local music picked: scan it off the main thread, then hand it to the play list dialog
            889988 -> {
                data?.let {
                    val selectedFile = it.data
                    val mMusicResponseFormList = ArrayList<MusicResponse>()
                    val mLoadingEntity = LoadingDialogEntity(
                        1,
                        getStringExt(R.string.qty_loading_sc),
                        false
                    )
                    showLoading(mLoadingEntity)
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            loadLocalMusic(
                                selectedFile,
                                this@LiveBroadcastRoomActivity,
                                mMusicResponseFormList
                            )
                        }
                        dismissLoading(mLoadingEntity)
                        mMusicPlayListDialog?.toScarnMusicListByLocal(mMusicResponseFormList)
                    }
                }
            }

            8888 -> {
                if (resultCode == Activity.RESULT_OK) {
                    isPdRoomEd = true
                    recordId = data?.getStringExtra("recordId")
                    mmEnterChatroomInfoResponse?.isPdRoomEd = isPdRoomEd
                    mmEnterChatroomInfoResponse?.recordId = isReplaceOnlyNumber(recordId)
                    LiveEventBus.get(
                        "pdMessageIsExist",
                        PDMessageChangeToTellEntity::class.java
                    ).post(
                        PDMessageChangeToTellEntity(
                            mChatRoomId, isPdRoomEd,
                            mmEnterChatroomInfoResponse?.recordId
                        )
                    )
                }
            }
        }
    }


    private fun isNeedShowUnRead(isVisNUmber: Int) {
        if (isVisNUmber <= 0) {
            mBind.tvBadgeNum.inVisible()
        } else {
            UnreadMsgUtil.show(mBind.tvBadgeNum, isVisNUmber)
            mBind.tvBadgeNum.visible()
        }
    }

    private fun isCpRoomStyle(isCpRoom: Boolean) {
        if (isCpRoom) {
            mBind.llNoCpRoomLayout.gone()
            mBind.llCpRoomLayout.visible()
        } else {
            mBind.llNoCpRoomLayout.visible()
            mBind.llCpRoomLayout.gone()
        }
    }

    private fun updateCpOffice() {
        if (wheatPositionInformationList?.isNotEmpty() == true) {
            wheatPositionInformationList?.forEachIndexed { index, curCpLIst ->
                handlerCpDDItemVis(index, curCpLIst)
            }

        } else {

            mBind.ivPetCp.inVisible()
            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameOneCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireOneCp.inVisible()
            mBind.imageAvatarInfoViewOneCp.inVisible()
            mBind.ivBimaiOneCp.gone()
            mBind.ivPetTwoCp.inVisible()
            mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameTwoCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireTwoCp.inVisible()
            mBind.imageAvatarInfoViewTwoCp.inVisible()
            mBind.ivBimaiTwoCp.gone()
            mBind.ivPetThreeCp.inVisible()
            mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameThreeCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireThreeCp.inVisible()
            mBind.imageAvatarInfoViewThreeCp.inVisible()
            mBind.ivBimaiThreeCp.gone()
            mBind.ivPetFourCp.inVisible()
            mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
            mBind.tvUserNameFourCp.text = (getString(R.string.qty_xuweiyidai))
            mBind.llFireFourCp.inVisible()
            mBind.imageAvatarInfoViewFourCp.inVisible()
            mBind.ivBimaiFourCp.gone()
            mBind.ivPetFiveCp.inVisible()
        }
    }


    /**
     * Live room screen built on BaseQtyActivity. mBind exposes the generated views of the room layout,
     * including the five Cp seats that handlerCpDDItemVis refreshes.
     */
    //按位置刷新Cp麦区麦位的显示(宠物、头像、锁麦、昵称、火力值、禁言图标)
    private fun handlerCpDDItemVis(currentPostion: Int, cpItem: ChatroomMicInfoResponse?){
        // Only positions 0 to 4 are handled. Any other value matches no branch and leaves every
        // seat view unchanged. Each branch sets the pet, avatar, name, fire row, mute icon and
        // avatar frame for its seat, so a new call replaces what the previous data drew.
        when (currentPostion) {
            // The pet view is hidden first on every call, before any null or lock check. Only the
            // seated-user path below can show it again, so a free, locked or null seat never keeps
            // a previous occupant's pet.
            0 -> {
                //麦一
                mBind.ivPetCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    // This is reached only for a non-null item. A null item falls to the last
                    // else, which draws the same free, unlocked seat as an item without a user.
                    // toString() on a null userId gives the text "null", so haveUserId always
                    // receives a string.
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                // petId?.let yields null when any link of the chain is null, and
                                // "== true" turns that null into false, so the pet stays hidden.
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            // The pet is decided before the lock check, so a locked seat that
                            // still has a user keeps showing that user's pet.
                            mBind.ivPetCp.visible()
                        }


                        // For an occupied seat the lock takes precedence. The lock icon and lock
                        // text replace the avatar, nickname, fire value, mute icon and avatar
                        // frame.
                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_room_lock)
                            // The fire row and the avatar frame use inVisible and keep their space
                            // in the layout, while the mute icon uses gone.
                            mBind.llFireOneCp.inVisible()
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        } else {

                            // Seat 0's avatar view is uiOneImageViewOneCp. The other seats use the
                            // uiImageView<N>Cp pattern.
                            mBind.uiOneImageViewOneCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameOneCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            // micIncomeView is turned into a string before the check, so a null
                            // value reaches isEmptyNull as the text "null" rather than as null.
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireOneCp.inVisible()
                            } else {
                                // The text is written before the row is shown. When the row is
                                // hidden, the old text stays in tvFireOneCp but cannot be seen.
                                mBind.tvFireOneCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireOneCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiOneCp.visible()
                                // Admin silence is checked first and wins. When it is set, the
                                // seat's own silence value is ignored. One view carries both
                                // icons, so every visible branch sets its image explicitly.
                                mBind.ivBimaiOneCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    // Only 0 counts as not silenced. Any other value, not just 1,
                                    // shows the seat mute icon.
                                    mBind.ivBimaiOneCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiOneCp.visible()
                                    mBind.ivBimaiOneCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                // The animation is stopped before hiding, so an animation from a
                                // previous occupant does not keep running in an invisible view.
                                mBind.imageAvatarInfoViewOneCp.stopAnimation()
                                mBind.imageAvatarInfoViewOneCp.inVisible()
                            }else{
                                // The frame is made visible before decoding starts. Its new
                                // animation is only assigned in onComplete.
                                mBind.imageAvatarInfoViewOneCp.visible()
                                // URL() throws MalformedURLException for a string it cannot parse.
                                // The catch only prints the trace, which leaves the frame visible
                                // with no new item assigned.
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            // The new item is set before startAnimation, so the
                                            // animation that starts is this user's frame.
                                            mBind.imageAvatarInfoViewOneCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewOneCp.startAnimation()
                                        }

                                        // A failed decode only stops the animation. The view stays
                                        // visible, because visibility was set before the request.
                                        override fun onError() {
                                            mBind.imageAvatarInfoViewOneCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // A seat with no user but with the lock set is drawn exactly like an
                        // occupied locked seat: lock icon, lock text, and fire row, frame and mute
                        // icon hidden.
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireOneCp.inVisible()
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
                            // A free, unlocked seat shows the default mic icon with the waiting
                            // text, and its fire row, frame and mute icon are all hidden.
                            mBind.tvUserNameOneCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireOneCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewOneCp.inVisible()
                            mBind.ivBimaiOneCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiOneImageViewOneCp.load(R.mipmap.qty_yw_room_mic_normal)
                    // A null item gets the same display as a free, unlocked seat, so a missing
                    // entry is never shown as locked.
                    mBind.tvUserNameOneCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireOneCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewOneCp.inVisible()
                    mBind.ivBimaiOneCp.gone()
                }
            }
            // Seat 1 repeats seat 0's steps against the ...TwoCp views. A change to any seat's
            // rules has to be made in all five branches to keep the seats consistent.
            1 -> {
                //麦二
                mBind.ivPetTwoCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetTwoCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetTwoCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireTwoCp.inVisible()
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        } else {

                            mBind.uiImageViewTwoCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameTwoCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireTwoCp.inVisible()
                            } else {
                                mBind.tvFireTwoCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireTwoCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiTwoCp.visible()
                                mBind.ivBimaiTwoCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiTwoCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiTwoCp.visible()
                                    mBind.ivBimaiTwoCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewTwoCp.stopAnimation()
                                mBind.imageAvatarInfoViewTwoCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewTwoCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewTwoCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewTwoCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewTwoCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireTwoCp.inVisible()
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameTwoCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireTwoCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewTwoCp.inVisible()
                            mBind.ivBimaiTwoCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewTwoCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameTwoCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireTwoCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewTwoCp.inVisible()
                    mBind.ivBimaiTwoCp.gone()
                }
            }
            // Seat 2 repeats seat 0's steps against the ...ThreeCp views.
            2 -> {
                //麦三
                mBind.ivPetThreeCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetThreeCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetThreeCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireThreeCp.inVisible()
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        } else {

                            mBind.uiImageViewThreeCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameThreeCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireThreeCp.inVisible()
                            } else {
                                mBind.tvFireThreeCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireThreeCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiThreeCp.visible()
                                mBind.ivBimaiThreeCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiThreeCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiThreeCp.visible()
                                    mBind.ivBimaiThreeCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewThreeCp.stopAnimation()
                                mBind.imageAvatarInfoViewThreeCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewThreeCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewThreeCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewThreeCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewThreeCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireThreeCp.inVisible()
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameThreeCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireThreeCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewThreeCp.inVisible()
                            mBind.ivBimaiThreeCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewThreeCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameThreeCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireThreeCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewThreeCp.inVisible()
                    mBind.ivBimaiThreeCp.gone()
                }
            }
            // Seat 3 repeats seat 0's steps against the ...FourCp views.
            3 -> {
                //麦四
                mBind.ivPetFourCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetFourCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetFourCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFourCp.inVisible()
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        } else {

                            mBind.uiImageViewFourCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameFourCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireFourCp.inVisible()
                            } else {
                                mBind.tvFireFourCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireFourCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiFourCp.visible()
                                mBind.ivBimaiFourCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiFourCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiFourCp.visible()
                                    mBind.ivBimaiFourCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewFourCp.stopAnimation()
                                mBind.imageAvatarInfoViewFourCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewFourCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewFourCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewFourCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewFourCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFourCp.inVisible()
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameFourCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireFourCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewFourCp.inVisible()
                            mBind.ivBimaiFourCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewFourCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameFourCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFourCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewFourCp.inVisible()
                    mBind.ivBimaiFourCp.gone()
                }
            }
            // Seat 4 repeats seat 0's steps against the ...FiveCp views.
            4 -> {
                //麦五
                mBind.ivPetFiveCp.inVisible()

                //设置Cp麦区的Item的数据
                if (cpItem != null) {
                    if (haveUserId(cpItem?.userId.toString())) {

                        //宠物图片显示
                        if (cpItem?.userPetSimpleInfo?.basicPetResponse?.petId?.let {
                                haveUserId(
                                    it
                                )
                            } == true) {
                            //有宠物需要显示
                            mBind.ivPetFiveCp.load(cpItem.userPetSimpleInfo?.petChatroomPriviewUrl)
                            mBind.ivPetFiveCp.visible()
                        }


                        if (cpItem.lock) {
                            //麦位锁
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFiveCp.inVisible()
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        } else {

                            mBind.uiImageViewFiveCp.loadPlaceError(cpItem.avatar)
                            mBind.tvUserNameFiveCp.text =
                                isEmptyNotNull(cpItem.nickname)
                            if (isEmptyNull(cpItem.micIncomeView.toString())) {
                                mBind.llFireFiveCp.inVisible()
                            } else {
                                mBind.tvFireFiveCp.text =
                                    isEmptyNotNull(cpItem.micIncomeView.toString())
                                mBind.llFireFiveCp.visible()
                            }
                            //麦位禁言显示
                            //用户被管理员禁言
                            if (cpItem.adminSilence) {
                                //管理员禁言
                                mBind.ivBimaiFiveCp.visible()
                                mBind.ivBimaiFiveCp.setImageResource(R.mipmap.qty_room_guanli_mute_admin)
                            } else {
                                //麦位是否禁言 0:未禁言 1:禁言
                                if (cpItem.silence == 0) {
                                    mBind.ivBimaiFiveCp.gone()
                                } else {
                                    //自己禁言
                                    mBind.ivBimaiFiveCp.visible()
                                    mBind.ivBimaiFiveCp.setImageResource(R.mipmap.qty_room_maiwei_mute)
                                }
                            }
                            //头像框
                            if (isEmptyNull(cpItem.avatarInfo?.url)){
                                mBind.imageAvatarInfoViewFiveCp.stopAnimation()
                                mBind.imageAvatarInfoViewFiveCp.inVisible()
                            }else{
                                mBind.imageAvatarInfoViewFiveCp.visible()
                                try {
                                    SVGAParser.shareParser().decodeFromURL(URL(cpItem.avatarInfo?.url), object : SVGAParser.ParseCompletion{
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            mBind.imageAvatarInfoViewFiveCp.setVideoItem(videoItem)
                                            mBind.imageAvatarInfoViewFiveCp.startAnimation()
                                        }

                                        override fun onError() {
                                            mBind.imageAvatarInfoViewFiveCp.stopAnimation()
                                        }
                                    })
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (cpItem.lock) {
                            //麦位锁
                            //麦位空闲 但是处于锁麦状态
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_room_lock)
                            mBind.llFireFiveCp.inVisible()
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_have_lock_it)
                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        } else {
                            //麦位空闲
                            mBind.uiImageViewFiveCp.load(R.mipmap.qty_yw_room_mic_normal)
                            mBind.tvUserNameFiveCp.text =
                                getString(R.string.qty_xuweiyidai)
                            mBind.llFireFiveCp.inVisible()

                            //头像框
                            mBind.imageAvatarInfoViewFiveCp.inVisible()
                            mBind.ivBimaiFiveCp.gone()
                        }
                    }
                } else {
                    //麦位空闲
                    mBind.uiImageViewFiveCp.load(R.mipmap.qty_yw_room_mic_normal)
                    mBind.tvUserNameFiveCp.text = getString(R.string.qty_xuweiyidai)
                    mBind.llFireFiveCp.inVisible()
                    //头像框
                    mBind.imageAvatarInfoViewFiveCp.inVisible()
                    mBind.ivBimaiFiveCp.gone()
                }
            }
        }
    }


    /**
     * Builds the dialog once and reuses it on later calls; with isNeedShow false it is only
     * pre-created, not shown.
     */
    fun musicPlayIsShowDialog(isNeedShow: Boolean) {
        if (mMusicPlayListDialog == null) {
            mMusicPlayListDialog =
                XpopDialogUtils.listenerMusicPlayListDialog(this, lifecycle, object :
                    MusicPlayerListener {
                    override fun liveOnlineListenerRefreshListener(
                        mBasePop: BasePopupView?,
                        isRefresh: Boolean
                    ) {
                        // Loads a page of 20 tracks and appends it only when the page has tracks;
                        // each call registers a new observer.
                        mViewModel.musicPageList(isRefresh, 20, null, null)
                            ?.observe(this@LiveBroadcastRoomActivity, {
                                if (it != null && !it.musicData.isNullOrEmpty()) {
                                    mMusicPlayListDialog?.setNextPagerList(isRefresh, it.musicData)
                                }
                            })
                    }

                    override fun musicPlayItemPausePlayClickListener(
                        mBasePop: BasePopupView?,
                        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
                        clickPostion: Int,
                        mMusicResponse: MusicResponse?,
                        isLocal: Boolean,
                        isPause: Boolean
                    ) {
                        val bean = PlayMusicOrPasuseMusiceBean()
                        bean.currentPlayPostion = clickPostion
                        // All music commands go on one event key and are told apart by
                        // whatWantDoType: 0 pause, 1 resume, 2 play a chosen track, 4 change
                        // repeat.
                        bean.whatWantDoType = if (isPause) 0 else 1
                        bean.chatRoomId = mChatRoomId
                        LiveEventBus.get(
                            "zgoPlayStopMusic_constant",
                            PlayMusicOrPasuseMusiceBean::class.java
                        )
                            .post(bean)
                    }

                    override fun musicPlayItemClickListener(
                        mBasePop: BasePopupView?,
                        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
                        clickPostion: Int,
                        mMusicResponse: MusicResponse?,
                        isLocal: Boolean
                    ) {
                        // Position -1 or no track means nothing valid was picked, so no command is
                        // sent.
                        if (clickPostion == -1) return
                        if (mMusicResponse == null) return
                        val bean = PlayMusicOrPasuseMusiceBean()
                        bean.currentPlayPostion = clickPostion
                        bean.chatRoomId = mChatRoomId
                        bean.whatWantDoType = 2
                        // Local tracks are resolved from their URI to a file path; remote tracks
                        // play from their URL.
                        bean.playUrl = if (isLocal) UriUtils.getFileAbsolutePath(
                            this@LiveBroadcastRoomActivity,
                            mMusicResponse.musicUri
                        ) else mMusicResponse.musicUrl
                        LiveEventBus.get(
                            "zgoPlayStopMusic_constant",
                            PlayMusicOrPasuseMusiceBean::class.java
                        )
                            .post(bean)
                    }

                    override fun selectTagetFoldToSelect(mBasePop: BasePopupView?) {
                        // Folder selection and the local scan below run only inside the
                        // getPermissionByKaihei callback.
                        getPermissionByKaihei {
                            MusicPlayChoseFileAction(this@LiveBroadcastRoomActivity).invoke()
                        }
                    }

                    override fun selectHavePermissionCanGetMusicPermission(
                        mBasePop: BasePopupView?,
                        scarnPath: String?
                    ) {
                        getPermissionByKaihei {
                            MusicPlayPermissionScanAction(scarnPath, this@LiveBroadcastRoomActivity).invoke()
                        }
                    }

                    override fun momIchangePlayStatusListener(
                        mBasePop: BasePopupView?,
                        changeStatus: String
                    ) {
                        val bean = PlayMusicOrPasuseMusiceBean()
                        // Repeat mode is not tied to a track, so the position is -1.
                        bean.currentPlayPostion = -1
                        bean.whatWantDoType = 4
                        bean.chatRoomId = mChatRoomId
                        // Only "1" turns repeat on; any other status turns it off.
                        bean.enableRepeat = changeStatus == "1"
                        LiveEventBus.get(
                            "zgoPlayStopMusic_constant",
                            PlayMusicOrPasuseMusiceBean::class.java
                        )
                            .post(bean)
                    }

                    override fun musicVoiceNumberSettingListener(mBasePop: BasePopupView?) {
                        val bean = ZgoShowValueSettingShowBean()
                        bean.chatRoomId = mChatRoomId
                        bean.setmIsShow(true)
                        LiveEventBus.get(
                            "zgoShowValueSetting_show_value",
                            ZgoShowValueSettingShowBean::class.java
                        ).post(bean)
                    }
                }, isNeedShow)
        }
        if (isNeedShow) {
            mMusicPlayListDialog?.let {
                it.show()
            }
        } else {
            mMusicPlayListDialog?.let {
                it.preloadCreate()
            }
        }
    }


    /**
     * 根据输入的cd模式id进行cd加入退出麦序处理
     */
    fun joinCdByCartRoomId(
        mChantRoomId: String,
        mBaseFleetRoomsPop: BasePopupView?,
        shapeJoinView: TextView?,
        mFleetRoomInfoPageResponse: FleetRoomInfoPageResponse?
    ) {
        // cdJumpCd yields -1, 0 or 1 from the fleet info, identity and super-manager flag; -1 does
        // nothing and any other value falls through with no action.
        when (cdJumpCd(
            mFleetRoomInfoPageResponse,
            roomUserIdentityEnum.getsIdentityPerson(),
            superManger
        )) {
            -1 -> {
                //可能是再次点
                return
            }
            // Stores the new fleet room number, leaves the IM group, then posts the enter-room
            // event carrying both the current chat room id and the target id.
            0 -> {
                CanChangeConstantUtils.setmCarRoomNumber(mChantRoomId.isReplaceOnlyNumber())
                //退出当前的IM聊天室
                quitImGroup()
                //加入新的房间
                LiveEventBus.get(
                    "wantTo_enter_room_constant",
                    WannaRoomNumberinComeEntity::class.java
                )
                    .post(
                        WannaRoomNumberinComeEntity(
                            mChantRoomId,
                            CarRoomNumberEntity(mChatRoomId, mChantRoomId)
                        )
                    )
            }
            // Sends an "ON" mic request for the target room; the UI, stored number and fleet list
            // change only when the result is non-null.
            1 -> {
                //可以点击加入车队，调用接口加入车队
                mViewModel.applyForMicOrCancel(mChantRoomId, "-1", "ON", true)
                    ?.observe(this, {
                        if (it != null) {
                            shapeJoinView?.text = getString(R.string.qty_join_in_ed)
                            toastShowBootom(getString(R.string.qty_join_in_ed))
                            //退出当前im聊天室
                            quitImGroup()
                            CanChangeConstantUtils.setmCarRoomNumber(mChantRoomId.isReplaceOnlyNumber())
                            (mBaseFleetRoomsPop as FleetRoomsDialog?)?.setDataList(
                                true,
                                roomUserIdentityEnum.getsIdentityPerson(),
                                superManger
                            )
                            getFleetList()
                        }
                    })
            }
        }
    }

    /**
     * 加入车队IM聊天室
     */
    private fun joinImJoinGroup() {
        val mChantRoomId = CanChangeConstantUtils.getmCarRoomNumber()
        // With no stored fleet number there is no group to join.
        if (mChantRoomId.haveUserId()) {
            // Group ID is "chatroom" followed by the stored number after isReplaceOnlyNumber;
            // success and failure are both ignored.
            V2TIMManager.getInstance().joinGroup(
                "${"chatroom"}${mChantRoomId.isReplaceOnlyNumber()}",
                null, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
            )
        }
    }


    /**
     * 退出IM聊天室
     */
    fun quitImGroup() {
        val mChantRoomId = CanChangeConstantUtils.getmCarRoomNumber()
        if (mChantRoomId.haveUserId()) {


            // Uses the stored number unchanged after the "chatroom" prefix; success and failure
            // are both ignored.
            V2TIMManager.getInstance().quitGroup(
                "${"chatroom"}${mChantRoomId}",
                object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }
            )
        }
    }

    /**
     * In a fleet room Back opens a confirmation whose confirm closes the room, and the event is
     * consumed; other rooms post their state and then take the default Back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //这里是退出按钮，应该最小化处理
            if (mmEnterChatroomInfoResponse?.roomType == "FLEET_ROOM") {
                //车队房间先弹窗确认，取消仅关闭弹窗
                showDialogMessage(
                    this,
                    getString(R.string.qty_is_exit_cd),
                    getString(R.string.qty_wenxin_tishi),
                    getString(R.string.qty_ensure_confirm), LiveBroadcastRoomActivityOnKeyDown1,
                    getString(R.string.qty_ensure_cancel), {}
                )
            } else {
                //退出当前界面到后台模式
                QLog.i("直播间最小化")
                //当前页面处理
                exitRoomByOnKey()
                return super.onKeyDown(keyCode, event)
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Packs room info, public messages and the playlist state, including the current load-more
     * page index, into one event on NoticeHomeToMusicPlay_constant.
     */
    private fun exitRoomByOnKey() {
        //当前页面处理退出的逻辑
        val mMusicListenerEntityBean = MusicListenerEntityBean()
        mMusicListenerEntityBean.mEnterChatroomInfoResponse = mmEnterChatroomInfoResponse
        mMusicListenerEntityBean.publicMessageDataList =
            mPublicScarnPushMessageAdapter.data
        mMusicListenerEntityBean.isEnterLgsAgain = true
        mMusicListenerEntityBean.getPlayMusicListAndTypeAndPostionBean =
            if (mMusicPlayListDialog != null) mMusicPlayListDialog?.getPlayMusicListAndTypeAndPostion() else null
        if (mMusicListenerEntityBean.getPlayMusicListAndTypeAndPostionBean != null) {
            mMusicListenerEntityBean.getPlayMusicListAndTypeAndPostionBean?.currentLoadMorePagerIndex =
                mViewModel.musicListIndex
        }
        LiveEventBus.get("NoticeHomeToMusicPlay_constant", MusicListenerEntityBean::class.java)
            .post(
                mMusicListenerEntityBean
            )
    }

    /**
     * Plays the gift effect for the receiver at playPostion; a position past the last receiver or
     * a receiver without a gift ends the sequence through finishedAnimal.
     */
    private fun playJrAnimal(playPostion: Int) {
        if (isPlayFinished()) {
            return
        }
        // With no receivers the queue head is dropped and the flag reset so the next queued effect
        // can be handled.
        if (mGiftSendCoverEntity?.receives.isNullOrEmpty()) {
            //没有收礼人，移除队首特效后继续处理队列
            isGiftCanPalying = true
            if (!mTexiaoDuilie.isNullOrEmpty()) {
                mTexiaoDuilie?.removeAt(0)
            }
            isHavePermissionAndToDownResource()
            return
        }
        // receives cannot be null here, since the check above returns on null or empty.
        if (mGiftSendCoverEntity?.receives!!.size <= playPostion) {
            finishedAnimal()
            return
        }
        //取出对应位置的收礼人及其礼物
        val mReceivedGiftMod = mGiftSendCoverEntity?.receives?.get(playPostion)
        val mGiftModelEntity = mReceivedGiftMod?.receivedGiftMod
        val mCurrentSendGiftUserId = mReceivedGiftMod?.userId
        if (mGiftModelEntity == null) {
            finishedAnimal()
            return
        }
        val mMicPostionByUseId =
            getMicPostionByUseId(mCurrentSendGiftUserId.toString())
        // Starts the effect through the handler queue rather than inline; CP_ROOM is passed as a
        // flag for how it is placed.
        handler.post {
            isAnimalPlaySuccessIsCanPlay(
                mGiftModelEntity.giftCover,
                mMicPostionByUseId,
                mmEnterChatroomInfoResponse?.roomType.isEmptyNotNull() == "CP_ROOM"
            )
        }
    }

    /**
     * 隐藏车队麦位视图，可选清空当前车队房间号
     */
    private fun jsCd(isNeedNull: Boolean = true) {
        mBind.flCdFleetView.gone()

        mCarDFleetRoomMicAdapter.setList(null)
        if (isNeedNull) {
            CanChangeConstantUtils.setmCarRoomNumber(null)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // For apply-for-mic failures the base handling runs first, and fleet data is reloaded only
        // when intentData is the Boolean true.
        if (loadStatus.requestCode == "chatroom/biz/apply-for-mic") {
            super.onRequestError(loadStatus)
            if (loadStatus.intentData != null && loadStatus.intentData!! is Boolean && loadStatus.intentData!! as Boolean) {
                //如果是车队下座接口报错，则要强制刷新本地数据
                loadUpdateCdData()
            }
        } else {
            super.onRequestError(loadStatus)
        }
    }


    /**
     * Live room screen. The start helper packs the room data into extras, and onDestroy stops
     * animations, empties the queues and lists, and destroys each dialog that was created.
     */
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

}
