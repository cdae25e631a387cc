/*
 * Hosts the main tabbed screen and connects the Tencent IM SDK, the LiveEventBus event bus and a
 * bound live push/pull service. Navigation picks ViewPager2 pages. IM callbacks and bus events are
 * parsed and re-posted as room, balance, user-info and music events. A floating mini player
 * follows the current room, keyed by chatroomId, and most room actions are forwarded to the
 * service through mLivePushPullServiceconn. Listeners are registered in initView, loginIm and
 * onRequestSuccess, and the ones not tied to the lifecycle are removed again in onDestroy.
 */
package com.selverel.hbld.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.MultiTaskFlowDownloader
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.UriUtils
import com.selverel.hbld.data.repository.DownloadTask
import com.selverel.hbld.data.response.BasePushC2CMesageEntity
import com.selverel.hbld.data.response.BasePushChangeC2CMesageEntity
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.CarRoomNumberEntity
import com.selverel.hbld.data.response.ChargeSuccessEntity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.CheckFileMessageEntity
import com.selverel.hbld.data.response.DataChangeRoomPushPullEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.GiftPanelEntity
import com.selverel.hbld.data.response.HaAssisatntMessageMessageItem
import com.selverel.hbld.data.response.HaAssistantEntityMessage
import com.selverel.hbld.data.response.IntervalToPostInBean
import com.selverel.hbld.data.response.MusicListenerEntityBean
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.NewEntityByRoomEnterInfoBean
import com.selverel.hbld.data.response.OssTokenResponse
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.data.response.PetBattleEndNoticeBean
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.PlayMusicNextPostionBean
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScarnMessageNoticeEntity
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserWannaEnterRoomBean
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean
import com.selverel.hbld.data.response.ZgotupdateTokenOrFailBean
import com.selverel.hbld.databinding.ActivityMainBinding
import com.selverel.hbld.databinding.LayoutBadgeBinding
import com.selverel.hbld.ui.adapter.MainAdapter
import com.selverel.hbld.ui.service.LivePushPullService
import com.selverel.hbld.ui.service.LivePushPullServiceconn
import com.selverel.hbld.ui.viewmodel.MainViewmodel
import com.selverel.hbld.utils.UnreadMsgUtil
import com.selverel.hbld.utils.getPanduanshifouxiangdeng
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.gson
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isLogined
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.quitImGroup
import com.selverel.hbld.utils.saveLoginInfo
import com.selverel.hbld.utils.saveSuperManager
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean

import java.io.File
import java.util.ArrayList

import kotlin.random.Random
import kotlin.jvm.internal.Ref

import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * The generic parameters bind MainViewmodel for requests and ActivityMainBinding for views.
 * mViewModel and mBind are not declared here and come from the base class, along with the hooks
 * that are overridden below.
 */
class MainActivity : BaseQtyActivity<MainViewmodel, ActivityMainBinding>() {

    private val exitTimeInterval = 2000L //双击退出间隔时间
    /**
     * Time in epoch milliseconds of the last back press that showed the exit toast. At 0, the
     * first press can never exit.
     */
    private var backPressedTime: Long = 0

    /**
     * Playlist snapshot (track list, play mode, current index, local flag) delivered with
     * NoticeHomeToMusicPlay. playNextMusic reads it and writes its index back. It reaches the room
     * screen only when the room is reopened with isHaveLoad true, and it is cleared when the room
     * is exited.
     */
    private var playMusicListAndTypeAndPostionBean: PlayMusicNextPostionBean? = null
    /**
     * Entry data of the current room. pdMessageIsExist updates its isPdRoomEd and recordId, and
     * the exit-room observer reads them to decide whether to end a player order.
     */
    private var mEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    /**
     * Id of the room shown in the mini player, or null when none. Room numbers from the service
     * and from music events are compared against it, so only events for this room are acted on.
     */
    private var chatroomId: String? = null

    /**
     * Created on the first bindSerive and nulled in unBindSerive. Every forwarding call goes
     * through safe calls, so an event that arrives while this or its interface is null is dropped.
     */
    internal var mLivePushPullServiceconn: LivePushPullServiceconn? = null

    /**
     * Start intent for the service. When it is non-null, the service has been started, and the
     * kick-out handler checks this before closing the room.
     */
    private var mLivePushPullService: Intent? = null
    /**
     * Spins the mini player cover. It is created lazily on the first fresh room entry and
     * restarted only while page 0 shows with the player visible.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Badge inflated into the navigation item at index 2 by setBNvBadageView. setBNV_Badge does
     * nothing while this is null.
     */
    private var badgeLayoutBadgeBinding: LayoutBadgeBinding? = null

    /**
     * The IM listeners and the filter are kept in fields so loginIm builds each only once and
     * onDestroy can unregister it.
     */
    private var mV2TIMSimpleMsgListener: V2TIMSimpleMsgListener? = null
    private var mV2TIMConversationListener: V2TIMConversationListener? = null
    /**
     * C2C-only filter whose unread total drives the badge.
     */
    private var mV2TIMConversationListFilter: V2TIMConversationListFilter? = null

    /**
     * Pool limited to one stream, used for the assistant order sound. It is released in onDestroy.
     */
    private var mSoundPool: SoundPool? = null
    /**
     * Sample id returned by SoundPool.load in initView and played by the advanced message
     * listener.
     */
    private var soundID: Int? = 0
    private var mV2TIMAdvancedMsgListener: V2TIMAdvancedMsgListener? = null
    /**
     * Both observers are registered with observeForever, so they ignore the lifecycle and must be
     * removed by hand in onDestroy.
     */
    private var mUpdateTokenObserver: Observer<Boolean>? = null
    private var mExitChatRoomObserver: Observer<String>? = null
    /**
     * Closes every other activity so this one is alone in the stack and clears the room id the way
     * closeRoomBusToClose does. It then wires navigation and starts the version check, IM login
     * and gift panel loading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        immersive()
        ActivityUtils.finishAllActivitiesExceptNewest()
        chatroomId = null
        CanChangeConstantUtils.isDestory()
        mLivePushPullServiceconn?.livePushPullInterface?.thereUNLogOut()

        mBind.mainViewPager.adapter = MainAdapter(this)
        // The offscreen limit equals the page count, so every page stays alive across tab
        // switches. Swiping is disabled, so only the navigation bar changes pages.
        mBind.mainViewPager.offscreenPageLimit = mBind.mainViewPager.adapter!!.itemCount
        mBind.mainViewPager.isUserInputEnabled = false
        // A null tint lets each menu icon keep its own drawable colors instead of the selection
        // tint.
        mBind.mainNavigation.itemIconTintList = null
        if (mSoundPool == null) {
            // One stream means at most one sound plays at a time; a new play takes the slot of the
            // old one.
            mSoundPool = SoundPool.Builder().setMaxStreams(1).build()
            soundID = mSoundPool?.load(application, R.raw.ha_custom_sound, 1)
        }
        // Menu items map to pages 0, 1, 3 and 4; no item here selects page 2. The cover only spins
        // on the home page, so leaving it cancels the animator and returning starts it again.
        mBind.mainNavigation.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigationHome -> {
                    LiveDataEvent.changeUserFragmentEvent.value = false
                    mBind.mainViewPager.setCurrentItem(0, false)
                    if(mBind.musicPlayLayout.visibility ==View.VISIBLE){
                        rotationAnimator?.start()
                    }
                }
                R.id.navigationHall -> {
                    LiveDataEvent.changeUserFragmentEvent.value = false
                    mBind.mainViewPager.setCurrentItem(1, false)
                    if(mBind.musicPlayLayout.visibility ==View.VISIBLE) {
                        rotationAnimator?.cancel()
                    }
                }
                R.id.navigationMessage -> {
                    // The message page gets its refresh signal on every selection, unlike the user
                    // page below.
                    LiveDataEvent.changeMessageFragmentEvent.value = true
                    LiveDataEvent.changeUserFragmentEvent.value = false
                    mBind.mainViewPager.setCurrentItem(3, false)
                    if(mBind.musicPlayLayout.visibility ==View.VISIBLE) {
                        rotationAnimator?.cancel()
                    }
                }
                R.id.navigationUser -> {
                    // The user page is signalled only when arriving from another page, so
                    // reselecting the user tab does not fire the event twice.
                    if (mBind.mainViewPager.currentItem != 4) {
                        LiveDataEvent.changeUserFragmentEvent.value = true
                    }
                    mBind.mainViewPager.setCurrentItem(4, false)
                    if(mBind.musicPlayLayout.visibility ==View.VISIBLE) {
                        rotationAnimator?.cancel()
                    }
                }
            }
            // Returning true marks the tapped item as selected.
            return@setOnItemSelectedListener true
        }

        initData()
        loginIm()
        giftPanels()
        // Posting close-room at start lets observers of that key reset any room state before this
        // screen is used.
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)


        // Uses the same index 2 that isNeedShowUnRead passes to setBNV_Badge.
        setBNvBadageView(2)
        QLog.i("MainActivity initView创建")

        try {
            // The cast and child lookups rely on the navigation widget's internal view tree, so
            // they are wrapped in try. Returning true from each long-click consumes the press and
            // suppresses the default long-press tooltip.
            val bnmv = mBind.mainNavigation.getChildAt(0) as NavigationBarMenuView
            val c = bnmv.childCount
            for (i in 0 until c) {
                val view: View = bnmv.getChildAt(i)
                view.setOnLongClickListener {
                    //长按tab栏无效果不操作
                    return@setOnLongClickListener true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs into IM with the cached user id and signature, then attaches this activity's message
     * and conversation listeners. Nothing happens when logged out or when either credential is
     * empty. The simple and conversation listeners are built once and reused on later calls; the
     * advanced listener is replaced on each call.
     */
    internal fun loginIm() {
        if (isLogined()) {
            val voipId =  mmkv.getString("tencent_im_Key_constant", "")
            val sign =  mmkv.getString("tencent_im_value_constant", "")
            if(!isEmptyNull(voipId) && !isEmptyNull(sign)){
                // The login result goes to MainActivityLoginIm1. The listeners below are added
                // right away without waiting for the result.
                V2TIMManager.getInstance().login(voipId, sign, MainActivityLoginIm1())
                if (mV2TIMSimpleMsgListener == null) {
                    mV2TIMSimpleMsgListener = object : V2TIMSimpleMsgListener() {

                        override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray?) {
                            // The custom payload bytes are turned into a JSON string and parsed
                            // into BasePushMesageEntity only to read code. Each branch then parses
                            // the same string again into its own type.
                            val customMsg = ConvertUtils.bytes2String(customData)
                            if(!isEmptyNull(customMsg)){
                                try {
                                    val mBasePushMesageEntity = gson.fromJson(customMsg, BasePushMesageEntity::class.java)
                                    mBasePushMesageEntity?.let {
                                        // A code that matches none of the branches is ignored.
                                        if (it.code == "ROOM_KICK_OUT_USER") {
                                            LiveEventBus.get("tencent_im_message_event_constant", BasePushMesageEntity::class.java).post(mBasePushMesageEntity)
                                            // The kick event is always posted. The toast and the
                                            // room close happen only after bindSerive has started
                                            // the service.
                                            if (mLivePushPullService != null) {
                                                toastShowBootom(getString(R.string.qty_tichu_room_you))
                                                LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
                                                QLog.i("关闭房间=被踢")
                                            }
                                        }else if (it.code == "USER_INFO_CHANGE"){
                                            //持有私聊列表所有对象用户有更新
                                            var entity : BasePushC2CMesageEntity? = null
                                            var mUserInfoBean: UserInfoBean? = null
                                            try {
                                                // The user info is saved for every change type.
                                                // BIZ_IDENTITY_CHANGE also refreshes the cached
                                                // manager flag, notifies listeners and asks the
                                                // service to reload it.
                                                entity = gson.fromJson(customMsg, BasePushC2CMesageEntity::class.java)
                                                mUserInfoBean = entity?.content?.data
                                                saveLoginInfo(mUserInfoBean)
                                                if(isEmptyNotNull(entity?.content?.changeType) == "BIZ_IDENTITY_CHANGE"){
                                                    val value = entity?.content?.data?.bizIdentity
                                                    //更新用户缓存是否为管理员
                                                    saveSuperManager(value)
                                                    //用户管理员状态变更，是否更改用户已有数据状态，通知更新记录
                                                    LiveEventBus.get("updatesSUperManageState_constant", Boolean::class.java).post(true)
                                                    mLivePushPullServiceconn?.livePushPullInterface?.superManagerGet()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                            // Posted outside the try, so listeners refresh even
                                            // when the payload failed to parse. postValue may be
                                            // called from any thread.
                                            LiveDataEvent.userInfoExchangeMessageEvent.postValue(true)
                                        }else if (it.code == "RECHARGE_ORDER_SUCCESS"){
                                            //充值订单成功
                                            try {
                                                val entity = gson.fromJson(customMsg, BasePushChangeC2CMesageEntity::class.java)
                                                entity?.content?.let {
                                                    // The balance text is passed through
                                                    // isReplaceOnlyNumber before it is cached under
                                                    // gold_coin_balance, the same key giftPanels writes.
                                                    val gold_coin_balance = isReplaceOnlyNumber(it.remainingGoldCoin.toString())
                                                    mmkv.putString("gold_coin_balance", gold_coin_balance)
                                                    LiveEventBus.get("RECHARGE_ORDER_SUCCESS", String::class.java).post(gold_coin_balance)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }else if (it.code == "FLEET_ROOM_INVITATION_USER_JOIN"){
                                            //通知大佬去邀请进房
                                            try {
                                                val entity5 = gson.fromJson(customMsg, BasePushChangeC2CMesageEntity::class.java)
                                                entity5?.content?.let {
                                                    // Posts the non-null content as a
                                                    // ChargeSuccessEntity, the type registered for this
                                                    // key.
                                                    LiveEventBus.get("Invite_boss_join_room_constant", ChargeSuccessEntity::class.java).post(entity5!!.content)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                        }
                                    }
                                }catch (e : Exception){
                                    e.printStackTrace()
                                }
                            }
                        }



                        override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
                            try {
                                val customMsg = ConvertUtils.bytes2String(customData)
                                // Every group custom message is forwarded to the bus and to the
                                // service before the code-specific handling. A failure in any step
                                // is swallowed by the catch.
                                val mBasePushMesageEntity = gson.fromJson(customMsg, BasePushMesageEntity::class.java)
                                LiveEventBus.get("tencent_im_message_event_constant", BasePushMesageEntity::class.java).post(mBasePushMesageEntity)
                                mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                                    it1?.magicInfoChagedByMessage(mBasePushMesageEntity)
                                }
                                // For FLEET_ROOM_GO, the current chatroomId becomes the origin and
                                // the pushed room the target in CarRoomNumberEntity. The target's
                                // IM group is quit, and entry is then requested through
                                // wantTo_enter_room_constant.
                                if (mBasePushMesageEntity.code == "FLEET_ROOM_GO") {
                                    val roomNumber =  isReplaceOnlyNumber( mBasePushMesageEntity.content.chatroomId)
                                    val mCarRoomNumberEntity = CarRoomNumberEntity(chatroomId, roomNumber)
                                    quitImGroup(roomNumber, true)
                                    LiveEventBus.get("wantTo_enter_room_constant", WannaRoomNumberinComeEntity::class.java).post(WannaRoomNumberinComeEntity(roomNumber, mCarRoomNumberEntity))
                                }else if(mBasePushMesageEntity.code == "PET_BATTLE_END_NOTICE"){
                                    // mod is serialized again and parsed with a Gson whose
                                    // BIG_DECIMAL policy turns numbers in Object-typed fields into
                                    // BigDecimal instead of Double. Its date format reads values
                                    // shaped like yyyy-MM-dd HH:mm:ss.
                                    val json = gson.toJson(mBasePushMesageEntity.content.mod)
                                    val gson1 = GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                    gson1.fromJson<PetBattleEndNoticeBean>(json, object : TypeToken<PetBattleEndNoticeBean>() {}.type)?.let {
                                        LiveEventBus.get<PetBattleEndNoticeBean>("sendMessageGetMessage_event").post(it)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
                mV2TIMSimpleMsgListener?.let {
                    V2TIMManager.getInstance().addSimpleMsgListener(it)
                }


                if (mV2TIMConversationListener == null) {
                    mV2TIMConversationListener = object : V2TIMConversationListener() {
                        // Reports the total unread count over the C2C conversations that match the
                        // subscribed filter. The count drives the badge and is also re-posted on
                        // the bus.
                        override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, totalUnreadCount: Long) {
                            super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount)
                            isNeedShowUnRead(totalUnreadCount)
                            LiveEventBus.get("Notice_room_have_no_read_message", Long::class.java).post(totalUnreadCount)
                        }
                    }
                }

                mV2TIMConversationListener?.let {
                    V2TIMManager.getConversationManager().addConversationListener(it)
                    // The filter is created once and limited to one-to-one conversations, so group
                    // unread counts never reach the badge.
                    if (mV2TIMConversationListFilter == null) {
                        mV2TIMConversationListFilter = V2TIMConversationListFilter()
                        mV2TIMConversationListFilter?.conversationType = V2TIMConversation.V2TIM_C2C
                    }
                    mV2TIMConversationListFilter?.let {
                        // Subscribing makes the SDK report count changes for this filter through
                        // the listener above.
                        V2TIMManager.getConversationManager().subscribeUnreadMessageCountByFilter(it)
                    }
                }

                // Removing the previous instance before creating a new one keeps a single advanced
                // listener from this activity even if loginIm runs again.
                mV2TIMAdvancedMsgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
                mV2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
                    override fun onRecvNewMessage(msg: V2TIMMessage?) {
                        super.onRecvNewMessage(msg)

                        msg?.let { it1 ->
                            if (it1.customElem != null) {
                                // Only messages with a custom element are checked. Their JSON is
                                // parsed with the same BigDecimal-number Gson setup as the pet
                                // battle notice.
                                val customMsg = ConvertUtils.bytes2String(it1.customElem.data)
                                try {
                                    val gson = GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                                        .create()
                                    gson.fromJson<HaAssistantEntityMessage>(customMsg, object : TypeToken<HaAssistantEntityMessage>() {}.type)?.let {  it2 ->
                                        if(it2.businessID !=null && it2.businessID == "HA_ASSISTANT"){
                                            val mHaAssistantEntityContentMessageContent = it2.content
                                            val assistantMsgType = mHaAssistantEntityContentMessageContent?.assistantMsgType
                                            // The sound plays only for HA_ASSISTANT messages of
                                            // type ASSIGNMENT_PLAY_ORDER.
                                            if(assistantMsgType !=null && assistantMsgType =="ASSIGNMENT_PLAY_ORDER"){
                                                soundID?.let {
                                                    // Plays once (loop 0) at normal rate, with left
                                                    // volume 0.5, right volume 1 and priority 0.
                                                    mSoundPool?.play(it, 0.5F, 1F, 0, 0, 1F)
                                                }
                                            }
                                        }

                                    }


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                V2TIMManager.getMessageManager().addAdvancedMsgListener(mV2TIMAdvancedMsgListener)
            }
        }
    }

    /**
     * On a non-null response, caches the panel JSON under giftPanels and the balance under
     * gold_coin_balance, then queues the gift animation downloads. A null response clears both
     * keys so stale panels are not reused. Exceptions are printed and dropped.
     */
    private fun giftPanels() {
        mViewModel.giftPanels()
            ?.observe(this) {
                try {
                    if (it != null) {
                        mmkv.putString("giftPanels", gson.toJson(it))
                        val gold_coin_balance = isReplaceOnlyNumber(it.remainingGoldCoin.toString())
                        mmkv.putString("gold_coin_balance", gold_coin_balance)
                        addGiftDownloadTask(it.giftPanel)
                    } else {
                        mmkv.remove("giftPanels")
                        mmkv.remove("gold_coin_balance")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Builds one download task for each gift, across all panels, that has a non-empty
     * appAnimationUrl. Each file is saved under the URL's file name in the app's external
     * Downloads dir; for example, a URL ending in /anim/rose.svga is saved as
     * <Downloads>/rose.svga. Nothing is queued or started when no gift has a URL.
     */
    private fun addGiftDownloadTask(mGiftPanelEntityList: List<GiftPanelEntity>?) {
        if (mGiftPanelEntityList != null && mGiftPanelEntityList.isNotEmpty()) {
            val giftDownloadTaskList = ArrayList<DownloadTask>()

            mGiftPanelEntityList.forEach {
                if (it.gifts != null && it.gifts!!.isNotEmpty()) {
                    it.gifts!!.forEach {
                        val url = it.appAnimationUrl
                        if (!isEmptyNull(url)) {
                            val mDownloadTask = DownloadTask(url)
                            val loadFileName = FileUtils.getFileName(url)
                            mDownloadTask.localName = loadFileName
                            mDownloadTask.localPath = File(
                                appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                loadFileName
                            ).toString()
                            giftDownloadTaskList.add(mDownloadTask)
                        }
                    }

                }
            }

            if (giftDownloadTaskList.size > 0) {
                MultiTaskFlowDownloader.addTasks(giftDownloadTaskList)

                // 开始下载
                MultiTaskFlowDownloader.startAllDownloadTask()
            }
        }
    }

    /**
     * Errors from the listed request paths return before super, so the base class's error handling
     * is skipped for them; every other path falls through to super. The heartbeat, exit-room,
     * order-end and storage-token requests sent from this activity are among the silenced ones.
     */
    override fun onRequestError(it: LoadStatusEntity) {
        when (it.requestCode) {
            "assignment/end-assignment-order" -> {
                return
            }

            "file/oss/token" -> {
                return
            }
            "private/msg/send" -> {
                return
            }
            "app/version/check" -> {
                return
            }
            "biz-statistics-time/user-mic-order/heartbeat" -> {
                return
            }
            "chatroom/biz/exit-room" -> {
                return
            }
            "chatroom/biz/check/public-world" ->{
                return
            }
        }
        super.onRequestError(it)
    }

    /**
     * UPDATE and FORCE_UPDATE both start the APK download dialog; only FORCE_UPDATE sets
     * forcedUpgrade. Any other value, or a null response, does nothing.
     */
    private fun initData() {
        mViewModel.queryVersionData()?.observe(this, Observer {
            it?.let { itDta ->
                if (isEmptyNotNull(itDta.updateVersionEnum) == "UPDATE" || isEmptyNotNull(itDta.updateVersionEnum) == "FORCE_UPDATE") {
                    DownloadManager.Builder(this).apply {
                        apkUrl(isEmptyNotNull(itDta.updateUrl))
                        apkName("qty_erha.apk")
                        smallIcon(R.mipmap.qty_app_icon)
                        apkVersionCode(itDta.versionCode)
                        apkVersionName(isEmptyNotNull(itDta.version))
                        apkSize("")
                        forcedUpgrade(isEmptyNotNull(itDta.updateVersionEnum) == "FORCE_UPDATE")
                        apkDescription(isEmptyNotNull(itDta.content))
                    }.build().download()
                }
            }
        })
    }

    /**
     * Stops the cover spin while the screen is not in front. onResume restarts it only on page 0.
     */
    override fun onPause() {
        super.onPause()
        if(mBind.musicPlayLayout.visibility ==View.VISIBLE) {
            rotationAnimator?.cancel()
        }
    }

    /**
     * Re-sends the page events when returning, because the navigation handlers are not run again
     * on resume.
     */
    override fun onResume() {
        super.onResume()
        if (mBind.mainViewPager.currentItem == 4) {
            LiveDataEvent.changeUserFragmentEvent.value = true
        } else if (mBind.mainViewPager.currentItem == 3) {
            LiveDataEvent.changeMessageFragmentEvent.value = true
        }else if (mBind.mainViewPager.currentItem == 0) {
            if(mBind.musicPlayLayout.visibility ==View.VISIBLE) {
                rotationAnimator?.start()
            }
        }
    }

    /**
     * Maps the C2C unread total to the badge at index 2. A count of 0 or less hides it, and for
     * example 5 shows 5. The Long is narrowed to Int for display.
     */
    private fun isNeedShowUnRead(totalUnreadCount: Long) {
        if (totalUnreadCount > 0) {
            setBNV_Badge(2, totalUnreadCount.toInt())
        } else {
            setBNV_Badge(2, 0)
        }
    }

    /**
     * Registers the token observer and every bus observer. Observers added with observe follow
     * this activity's lifecycle, while the two observeForever ones are removed in onDestroy.
     */
    override fun onRequestSuccess() {
        //更新token
        mUpdateTokenObserver = Observer<Boolean> {
            // true requests a new token from getFlowUserToken for the GLOBAL scope, and false
            // requests a new IM token. Each result goes to its named callback.
            if (it) {
                mViewModel.getFlowUserToken("GLOBAL")
                    ?.observe(this, ZegoKeyCallback)
            } else {
                mViewModel.getImUserToken("GLOBAL")
                    ?.observe(this, TencentImKeyCallback(this))
            }
        }
        mUpdateTokenObserver?.let { LiveDataEvent.updateTookenValueEvnet.observeForever(it) }

        // When disUid lacks the GLOBAL: prefix, the message goes through sendPublicPrivateMsg with
        // a status callback; otherwise it goes through sendPrivateMsg with a limit callback. The
        // message reaches the callback wrapped in Ref.ObjectRef.
        LiveEventBus.get("chatMeeageInfo_liveEnt_message", ChatMessageInfoBean::class.java).observe(this) { value ->
            value?.let { value1 ->
                if (!value1.disUid.contains("GLOBAL:")) {
                    mViewModel.sendPublicPrivateMsg(value)
                        ?.observeForever(ChatMessageStatusCallback(Ref.ObjectRef<ChatMessageInfoBean>().also { it.element = value1 }))
                } else {
                    mViewModel.sendPrivateMsg(value)
                        ?.observeForever(ChatMessageLimitCallback(Ref.ObjectRef<ChatMessageInfoBean>().also { it.element = value1 }))
                }

            }
        }
        // Only the first file bean is uploaded. An empty path or a missing file ends handling
        // silently; otherwise a storage token is fetched and OssTokenCallback receives this
        // activity, the path and the message.
        LiveEventBus.get("send_picture_event_bus_event", TUIMessageBeanUpLoadMessage::class.java).observe(this) { value ->
            val messageFileBeans = value.messageFileBeans
            if (messageFileBeans != null && messageFileBeans.isNotEmpty()) {
                val mTUIMessageFileBean = messageFileBeans[0]
                val filePath = mTUIMessageFileBean.filePath
                if (isEmptyNull(filePath)) {
                    return@observe
                }
                val file = File(filePath)
                if (file.exists()) {
                    mViewModel.getOssToken()
                        ?.observeForever(OssTokenCallback(this, filePath, mTUIMessageFileBean, value))

                }
            }
        }

        //设置上传文件卡片消息上传文件是否上传之前的判断
        LiveEventBus.get("checkFile_message_have_event", CheckFileMessageEntity::class.java).observe(this) { value ->
            if (value == null) {
                return@observe
            }
            // Sends the image message with value.accessUrl as the file location.
            mViewModel.sendPrivateImageMsg(value.getmTUIMessageBeanUpLoadMessage(), value.accessUrl)
                ?.observeForever(SendPictureCallback(value))
        }

        //用户列表退出房间
        mExitChatRoomObserver = Observer<String> {
            if(!isEmptyNull(it)) {
                mViewModel.exitChatroom(it, false)?.observe(this@MainActivity) {
                }
            }
            if(mEnterChatroomInfoResponse != null) {
                if(mEnterChatroomInfoResponse!!.isPdRoomEd){
                    val recordId = mEnterChatroomInfoResponse?.recordId
                    if(!isEmptyNull(recordId)){
                        mViewModel.assignmentEndPlayerOrder(it, isEmptyNotNull(recordId), "0")?.observe(this@MainActivity) {}
                    }
                }
            }
            mEnterChatroomInfoResponse = null
            playMusicListAndTypeAndPostionBean =null
        }
        mExitChatRoomObserver?.let { LiveEventBus.get("exitChatRoom_event_constant", String::class.java).observeForever(it) }

        LiveEventBus.get("ZgotUpdateUpdateTokenOrLoginFail_constant", ZgotupdateTokenOrFailBean::class.java).observe(this) { value ->
            when (value!!.type) {
                0 -> {
                    mViewModel.getFlowUserToken("GLOBAL")
                        ?.observe(this, ZegoRenewCallback(this))
                }

                1 -> {
                    val roomNumber = value.roomNumber
                    mViewModel.getFlowUserToken("GLOBAL")
                        ?.observe(this,ZegoRenewTokenCallback(this, roomNumber))
                }
            }
        }

        LiveEventBus.get("zgoPlayStopMusic_constant", PlayMusicOrPasuseMusiceBean::class.java).observe(this) { value ->
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.settPlayInfoMusic(value)
            }
        }
        // Advances the music for the room in the mini player. When isNeedSeviceData is set, the
        // position and room come from the service, and handling stops if the service has none. It
        // acts only when that room equals chatroomId, the room screen is not in the stack and a
        // playlist is known, and only for play modes 2 and 3.
        LiveEventBus.get("playNextMusic_constant", PlayMusicNextBean::class.java).observe(this) { value ->
            value?.let {
                if (it.isNeedSeviceData) {
                    val serviceData = mLivePushPullServiceconn?.livePushPullInterface?.getCurrentChatRoomIdAndNextMusic()
                    if (serviceData == null) {
                        return@observe
                    }
                    it.isNeedStop = false
                    it.currentPlayPostion = serviceData.currentPlayPostion
                    it.chatRoomNumber = serviceData.chatRoomNumber
                }
                val playData = it
                if (getPanduanshifouxiangdeng(playData.chatRoomNumber, chatroomId)) {
                    //房间号相同 表明是同一个房间
                    if(!ActivityUtils.isActivityExistsInStack(LiveBroadcastRoomActivity::class.java)) {
                        val currentPlayLocal = playMusicListAndTypeAndPostionBean?.currentPlayLocal
                        val plasyStatus = playMusicListAndTypeAndPostionBean?.plasyStatus
                        val mMusicResponseList = playMusicListAndTypeAndPostionBean?.mMusicResponseList
                        var currentPlayPostion = playData.currentPlayPostion
                        if (mMusicResponseList != null) {
                            if (isEmptyNotNull(plasyStatus) == "2") {
                                // Mode 2 picks a random index in [0, size), for example 0 to 4 for
                                // five tracks.
                                currentPlayPostion = Random.nextInt(0, mMusicResponseList.size)
                                val mMusicResponse = mMusicResponseList[currentPlayPostion]
                                val mPlayMusicOrPasuseMusiceBean = PlayMusicOrPasuseMusiceBean()
                                mPlayMusicOrPasuseMusiceBean.currentPlayPostion = currentPlayPostion
                                mPlayMusicOrPasuseMusiceBean.chatRoomId = playData.chatRoomNumber
                                mPlayMusicOrPasuseMusiceBean.whatWantDoType = 2
                                // Local tracks play from the absolute path of musicUri and remote
                                // ones from musicUrl.
                                mPlayMusicOrPasuseMusiceBean.playUrl = if (currentPlayLocal == true) UriUtils.getFileAbsolutePath(this, mMusicResponse.musicUri) else mMusicResponse.musicUrl
                                playMusicListAndTypeAndPostionBean?.currentPlayPostion = currentPlayPostion
                                // Posting here reaches the zgoPlayStopMusic_constant observer
                                // above, which hands the bean to the service.
                                LiveEventBus.get("zgoPlayStopMusic_constant", PlayMusicOrPasuseMusiceBean::class.java).post(mPlayMusicOrPasuseMusiceBean)
                            } else if (isEmptyNotNull(plasyStatus) == "3") {
                                // Mode 3 moves to the next index and wraps to 0 past the end. With
                                // five tracks, position 4 becomes 5, which is outside 0..4, so
                                // track 0 plays.
                                currentPlayPostion++
                                var i = 0
                                if (currentPlayPostion in 0..<mMusicResponseList.size) {
                                    i = currentPlayPostion
                                }
                                val mMusicResponse = mMusicResponseList[i]
                                val mPlayMusicOrPasuseMusiceBean = PlayMusicOrPasuseMusiceBean()
                                mPlayMusicOrPasuseMusiceBean.currentPlayPostion = i
                                mPlayMusicOrPasuseMusiceBean.chatRoomId = playData.chatRoomNumber
                                mPlayMusicOrPasuseMusiceBean.whatWantDoType = 2
                                mPlayMusicOrPasuseMusiceBean.playUrl = if (currentPlayLocal == true) UriUtils.getFileAbsolutePath(this, mMusicResponse.musicUri) else mMusicResponse.musicUrl
                                playMusicListAndTypeAndPostionBean?.currentPlayPostion = i
                                LiveEventBus.get("zgoPlayStopMusic_constant", PlayMusicOrPasuseMusiceBean::class.java).post(mPlayMusicOrPasuseMusiceBean)
                            }
                        }
                    }
                }
            }
        }


        //所有拉流静音设置
        LiveEventBus.get("muteAllPlayStreamAudio", MuteAllPlayStreamAudioBean::class.java).observe(this) {
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.muteAllPlayStreamAudio(it)
            }
        }
        //音量调整
        LiveEventBus.get("zgoShowValueSetting_show_value", ZgoShowValueSettingShowBean::class.java).observe(this) {
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.voiceAndSettingMusicValue(it)
            }
        }

        LiveEventBus.get("data_change_room_push_pull", DataChangeRoomPushPullEntity::class.java).observe(this) {
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.getMicInfoByThisPush(it)
            }
        }

        // Sends the mic order heartbeat. Errors from its request are silenced in onRequestError.
        LiveEventBus.get("intervalToPostIn_CONSTANT", IntervalToPostInBean::class.java).observe(this) { it ->
            it?.let { it1 ->
                mViewModel.micOrderHeartbeat(it1.familyId, it1.guildHallFamilId, it1.isMicPostionByMySelef)
            }
        }
        //主页展示单FM播放
        LiveEventBus.get("NoticeHomeToMusicPlay_constant", MusicListenerEntityBean::class.java).observe(this) { value ->
            if(!value!!.isEnterLgsAgain){
                bindSerive(value!!.mEnterChatroomInfoResponse)
            }

            if (value == null) {
                rotationAnimator?.cancel()
                mBind.musicPlayLayout.gone()
                chatroomId = null
                CanChangeConstantUtils.isDestory()
            } else {
                mEnterChatroomInfoResponse = value.mEnterChatroomInfoResponse
                if(!value.isEnterLgsAgain) {
                    if (rotationAnimator == null) {
                        // One full turn every 2000 ms, repeated without end at linear speed so the
                        // cover spins evenly.
                        rotationAnimator = ObjectAnimator.ofFloat(mBind.rvPlayingView, "rotation", 0f, 360f)
                        rotationAnimator?.duration = 2000
                        rotationAnimator?.repeatCount = ObjectAnimator.INFINITE
                        rotationAnimator?.interpolator = LinearInterpolator()
                    }
                    mBind.musicPlayLayout.visible()
                    chatroomId = value.mEnterChatroomInfoResponse?.chatroomId?.toString()
                    CanChangeConstantUtils.setUserIdInPartRoom(chatroomId)
                    mBind.rvPlayingView.loadPlaceError(value.mEnterChatroomInfoResponse?.roomCover)
                }else {
                    //放到service中
                    mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                        it1?.updateNewPublicMessage(value.publicMessageDataList)
                    }
                    mLivePushPullServiceconn?.livePushPullInterface.let { it2 ->
                        it2?.updateEnterChatroomInfoResponse(mEnterChatroomInfoResponse)
                    }
                }
            }
            playMusicListAndTypeAndPostionBean = value.getPlayMusicListAndTypeAndPostionBean
        }

        //关闭房间
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).observe(this) {
            // Whether the current room is the car room is checked before closeRoomBusToClose
            // clears chatroomId. If it is, entry to the origin room is requested 300 ms after
            // closing and the car room record is cleared.
            val mCarRoomNumberEntity = CanChangeConstantUtils.getmCarRoomNumberEntity()
            val isCarRoomOpen = if (mCarRoomNumberEntity != null && chatroomId == mCarRoomNumberEntity.isCarRoomId) true else false
            closeRoomBusToClose()
            if(isCarRoomOpen){
                //推入大佬进车队邀请房间
                LiveEventBus.get("wantTo_enter_room_constant",WannaRoomNumberinComeEntity::class.java).postDelay(WannaRoomNumberinComeEntity(mCarRoomNumberEntity?.orginRoomId,),300)
                CanChangeConstantUtils.setmCarRoomNumberEntity(null)
            }

        }
        //插入自己发送的消息
        LiveEventBus.get("insertMySelefMessage_come_constant", PublicScarnMessageNoticeEntity::class.java).observe(this) {
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.insetMySelefComMessage(it)
            }
        }

        //判断是不是要进入房间
        LiveEventBus.get("wantTo_enter_room_constant", WannaRoomNumberinComeEntity::class.java).observe(this) { roomId ->
            if (roomId == null) {
                return@observe
            }

            //记录即将进入的车队房间信息
            CanChangeConstantUtils.setmCarRoomNumberEntity(roomId.mCarRoomNumberEntity)
            val wannaRoomId = roomId.wannaEntityRoomId
            val mUserWannaEnterRoomBean = UserWannaEnterRoomBean()
            mUserWannaEnterRoomBean.wantRoomId = wannaRoomId
            mUserWannaEnterRoomBean.playerRecordId = "0"
            mUserWannaEnterRoomBean.fleetInvitationSign = roomId.fleetInvitationSign
            LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(mUserWannaEnterRoomBean)
        }

        LiveEventBus.get("wantto_assignment_play_order_enter_room_constant", HaAssisatntMessageMessageItem::class.java).observe(this) { value ->
            if(value !=null){
                // The room number is passed through isReplaceOnlyNumber, the order's recordId
                // becomes playerRecordId, and no fleet invitation sign is sent.
                val roomNumber = value.roomNumber
                val wannaRoomId = isReplaceOnlyNumber(roomNumber)
                val mUserWannaEnterRoomBean = UserWannaEnterRoomBean()
                mUserWannaEnterRoomBean.wantRoomId = wannaRoomId
                mUserWannaEnterRoomBean.playerRecordId = isEmptyNotNull(value.recordId)
                mUserWannaEnterRoomBean.fleetInvitationSign = null
                LiveEventBus.get("user_want_join_room_liveevent", UserWannaEnterRoomBean::class.java).post(mUserWannaEnterRoomBean)
            }
        }

        LiveEventBus.get("pdMessageIsExist", PDMessageChangeToTellEntity::class.java).observe(this){ value ->
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.updatePdMessage(value)
            }
            // Besides forwarding to the service, copies isPdRoomEd and recordId into the current
            // room info, which the exit-room observer reads.
            mEnterChatroomInfoResponse?.let{
                it.isPdRoomEd = value.isPdRoomEd
            }
            mEnterChatroomInfoResponse?.let {
                it.recordId = value.recordId
            }
        }


    }

    /**
     * Stops the animation, hides the player and calls thereUNLogOut on the service. It posts
     * exitChatRoom_event_constant with the current id, if there is one, so the exit observer sends
     * the exit request. The service stays bound; only onDestroy unbinds it.
     */
    private fun closeRoomBusToClose() {
        rotationAnimator?.cancel()
        mBind.musicPlayLayout.gone()
        mLivePushPullServiceconn?.livePushPullInterface?.thereUNLogOut()
        if(!isEmptyNull(chatroomId)){
            chatroomId?.let {
                LiveEventBus.get<String>("exitChatRoom_event_constant").post(it)
            }
        }
        chatroomId = null
        CanChangeConstantUtils.isDestory()

    }

    private fun jumpRoomNextTopermission(
        mContext: Context, mEnterChatroomInfoResponse: EnterChatroomInfoResponse?,
        wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>?,
        publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>?, isHaveLoad: Boolean
    ) {
        // Both callbacks open the room, so the room is entered whether or not the permission is
        // granted; only the log line differs.
        getPermissionbypostNotifications(
            {
                havePermissionToJump(mContext, mEnterChatroomInfoResponse, wheatPositionInformationList, publicMessageDataList, isHaveLoad)
                QLog.i("MainActivity获得权限想入房")
            },
            {
                havePermissionToJump(mContext, mEnterChatroomInfoResponse, wheatPositionInformationList, publicMessageDataList, isHaveLoad)
                QLog.i("MainActivity没获得权限想入房")
            }
        )
    }

    private fun havePermissionToJump(
        mContext: Context,
        mEnterChatroomInfoResponse: EnterChatroomInfoResponse?,
        wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>?,
        publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>?,
        isHaveLoad: Boolean
    ) {
        // Starts the room screen 60 ms later, posted on musicPlayLayout so it runs on the main
        // thread. The playlist is passed only when isHaveLoad is true, and nothing starts if the
        // factory returns null.
        mBind.musicPlayLayout.postDelayed({
            LiveBroadcastRoomActivity
                .startLiveBroadcastRoomActivity(
                    mContext,
                    mEnterChatroomInfoResponse,
                    wheatPositionInformationList, publicMessageDataList,
                    isHaveLoad, if (isHaveLoad) playMusicListAndTypeAndPostionBean else null
                )?.let {
                    startActivity(it)
                }
        }, 60)

    }

    override fun onBackPressed() {
        // With the 2000 ms window, a press at 10000 stores 10000. A second press at 11500 exits
        // because 12000 is later than 11500, while one at 12500 only shows the toast again and
        // stores 12500.
        if (backPressedTime + exitTimeInterval > System.currentTimeMillis()) {
            // 退出应用
            AppUtils.exitApp()
        } else {
            // 第一次点击返回按钮
            toast(getString(R.string.qty_press_again_exit))
            backPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * The first call builds the start intent with the room info and starts the service, in the
     * foreground on Android 8.0 and later as that platform requires. It then binds with
     * BIND_AUTO_CREATE. Later calls reuse the running service and pass the new room info to its
     * initData.
     */
    private fun bindSerive(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
        if (mLivePushPullService == null) {
            mLivePushPullService = Intent(this@MainActivity, LivePushPullService::class.java).putExtra("EnterChatroomInfoResponse", getmEnterChatroomInfoResponse)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(mLivePushPullService!!)
            } else {
                startService(mLivePushPullService!!)
            }

            if (mLivePushPullServiceconn == null) {
                mLivePushPullServiceconn = LivePushPullServiceconn()
                mLivePushPullService?.let { it ->
                    bindService(it, mLivePushPullServiceconn!!, Context.BIND_AUTO_CREATE)
                }
            }

        } else {
            mLivePushPullServiceconn?.livePushPullInterface.let { it1 ->
                it1?.initData(getmEnterChatroomInfoResponse)
            }
        }
    }

    /**
     * Unbinds before stopping and nulls both fields, so the next bindSerive starts and binds a new
     * service.
     */
    private fun unBindSerive() {
        mLivePushPullServiceconn?.let { it ->
            unbindService(it)
            mLivePushPullServiceconn = null
        }

        mLivePushPullService?.let { it ->
            stopService(it)
            mLivePushPullService = null
        }
    }

    override fun onBindViewClick() {
        // The mini player container and ivPdView show only on page 0. On other pages they are made
        // invisible, keeping their layout space.
        mBind.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBind.flContentMusicPlayLayout.visible()
                    mBind.ivPdView.visible()
                } else {
                    mBind.flContentMusicPlayLayout.inVisible()
                    mBind.ivPdView.inVisible()
                }
            }
        })

        // setOnclickNoRepeat filters repeated clicks. Close posts the close-room event, tapping
        // the player reopens the current room, and ivPdView asks for a random room that can take
        // orders.
        arrayOf(mBind.ivCloseItem, mBind.musicPlayLayout,mBind.ivPdView).setOnclickNoRepeat {
           if(it == mBind.ivCloseItem){
               LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
               QLog.i("关闭房间=手动关闭")
            }else if(it == mBind.musicPlayLayout){
                enterRoom()
            }else if(it == mBind.ivPdView){
                mViewModel.randomGetCanSendOrderRoom()?.observeForever(WantToEnterRoomCallback)
            }
        }
    }

    private fun enterRoom() {
        // Reopens the room only when the service's snapshot belongs to the room in the mini
        // player. isHaveLoad is true, so the playlist goes along.
        val data = mLivePushPullServiceconn?.livePushPullInterface?.getNewEntityRoomByEnterInfo()
        if (data != null && getPanduanshifouxiangdeng(data.roomNumber, chatroomId)) {
            mEnterChatroomInfoResponse = data.getmEnterChatroomInfoResponse()
            val wheatPositionList = data.wheatPositionInformationList
            val enterData = data.publicMessageDataList
            jumpRoomNextTopermission(this, data.getmEnterChatroomInfoResponse(), wheatPositionList, enterData, true)
        }
    }

    /**
     * Unlike enterRoom, this skips the room-number check. A null data passes null room info, mic
     * list and messages to the room screen.
     */
    fun enterRoomAgain(data: NewEntityByRoomEnterInfoBean?) {
         mEnterChatroomInfoResponse = data?.getmEnterChatroomInfoResponse()
        val wheatPositionList = data?.wheatPositionInformationList
        val enterData = data?.publicMessageDataList
        jumpRoomNextTopermission(this, data?.getmEnterChatroomInfoResponse(), wheatPositionList, enterData, true)
    }

    private fun setBNV_Badge(position: Int, num: Int) {
        // Only position 2 is handled. A num of 0 or less hides the badge; otherwise UnreadMsgUtil
        // shows the count.
        when (position) {
            2 -> {
                badgeLayoutBadgeBinding?.let { binding ->
                    if (num <= 0) {
                        binding.root.gone()
                    } else {
                        UnreadMsgUtil.show(binding.tvBadgeNum, num)
                        binding.root.visible()
                    }

                }
            }
        }
    }

    /**
     * A missing menu view or an out-of-range position skips the badge. Otherwise the badge is
     * inflated unattached and added to the item with a left margin equal to the icon size and a 28
     * dp bottom margin, so it sits beside the icon. isNeedShowUnRead(0) runs after the binding
     * exists, so the badge starts hidden.
     */
    private fun setBNvBadageView(position: Int) {
        // 获取底部菜单Item
        val bottomNavigationView = mBind.mainNavigation.getChildAt(0) as BottomNavigationMenuView?
        if (bottomNavigationView == null || (position > bottomNavigationView.childCount - 1)) {
            return
        }
        val itemPosition: BottomNavigationItemView? =
            bottomNavigationView.getChildAt(position) as BottomNavigationItemView?
        //设置角标的TextView
        badgeLayoutBadgeBinding =
            LayoutBadgeBinding.inflate(layoutInflater, itemPosition, false)


        val llParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        llParams.leftMargin = bottomNavigationView.itemIconSize
        llParams.bottomMargin = SizeUtils.dp2px(28f)
        isNeedShowUnRead(0)
        itemPosition?.addView(badgeLayoutBadgeBinding?.root, llParams)
    }

    /**
     * Returns null before the first bind and after unBindSerive.
     */
    fun getLivePushPullServiceconn(): LivePushPullServiceconn? = mLivePushPullServiceconn


    /**
     * Uploads a local file to Tencent COS with the temporary credentials from the token response.
     * The object key is the yyyyMMdd form of date, then /ANDROID/IM/, the user uid, and
     * date_fileName; a file photo.jpg with date 1234 ends in /ANDROID/IM/<uid>/1234_photo.jpg. A
     * new CosXmlService and TransferManager are built on each call, and the result goes to
     * UploadResultListener.
     */
    internal fun updaLoadFileToOss(
        filePath: String, mOssTokenResponse: OssTokenResponse,
        date: Long, fileName: String,
        mTUIMessageBeanUpLoadMessage: TUIMessageBeanUpLoadMessage
    ) {
        //地区
        val region = mOssTokenResponse.region
        //桶名称
        val bucketName = mOssTokenResponse.bucketName
        //需要上传到的位置
        val position = date.toDateString("yyyyMMdd") + "/ANDROID/IM/" + getUserUID() + "/" + date + "_" + isEmptyNotNull(fileName)
        //上传文件的全路径地址
        val filePaths = filePath
        //tmpSecretId
        val tmpSecretId = mOssTokenResponse.tmpSecretId
        //tmpSecretKey
        val tmpSecretKey = mOssTokenResponse.tmpSecretKey
        //token
        val token = mOssTokenResponse.token
        //开始时间
        val startTime = mOssTokenResponse.startTime
        //结束时间
        val expiredTime = mOssTokenResponse.expiredTime
        // HTTPS endpoint in the region given by the token response.
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlService(applicationContext, serviceConfig)
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // 设置存储桶
        val bucket: String = bucketName
        // 设置对象存储桶中的位置
        val cosPath: String = position
        // 设置上传文件的本地地址
        val srcPath: String = filePaths
        // 简单上传，使用默认的上传策略
        val putObjectRequest = PutObjectRequest(bucket, cosPath, srcPath)
        // Session credentials built from the temporary id, key and token, valid from startTime to
        // expiredTime.
        putObjectRequest.setCredential(SessionQCloudCredentials(tmpSecretId, tmpSecretKey, token, startTime, expiredTime))

    // A null upload id starts a new upload rather than resuming an earlier multipart one.
    val uploadTask = transferManager.upload(putObjectRequest, null)
    uploadTask.setCosXmlResultListener(UploadResultListener(mTUIMessageBeanUpLoadMessage, this))

}

/**
 * Stops the animation, posts close-room, clears the room id and stops the service. It then removes
 * the IM listeners, the unread subscription, the sound pool and the two observeForever observers,
 * whose lambdas would otherwise keep referencing this activity.
 */
override fun onDestroy() {
    QLog.i("MainActivity onDestroy销毁")
    rotationAnimator?.cancel()
    mBind.rvPlayingView.clearAnimation()
    LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
    chatroomId = null
    CanChangeConstantUtils.isDestory()
    unBindSerive()
    super.onDestroy()
    mV2TIMSimpleMsgListener?.let {
        V2TIMManager.getInstance().removeSimpleMsgListener(it)
        mV2TIMSimpleMsgListener = null
     }

    mV2TIMConversationListener?.let {
        V2TIMManager.getConversationManager().removeConversationListener(it)
        mV2TIMConversationListener = null
    }
    mV2TIMConversationListFilter?.let {
        V2TIMManager.getConversationManager().unsubscribeUnreadMessageCountByFilter(it)
        mV2TIMConversationListFilter = null
    }
    mSoundPool?.let {
        it.release()
        mSoundPool = null
    }
    mV2TIMAdvancedMsgListener?.let {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(it)
        mV2TIMAdvancedMsgListener = null
    }
    mUpdateTokenObserver?.let {
        LiveDataEvent.updateTookenValueEvnet.removeObserver(it)
        mUpdateTokenObserver = null
    }
    mExitChatRoomObserver?.let {
        LiveEventBus.get("exitChatRoom_event_constant", String::class.java).removeObserver(it)
        mExitChatRoomObserver = null
    }
    mEnterChatroomInfoResponse = null
}

}
