/*
 * Keeps one voice-chat room session alive in the background: when handed an
 * EnterChatroomInfoResponse, it shows a notification, logs into the Zego room through
 * ZogoSingletonUtils and joins the matching Tencent IM group. After that it holds the room's state
 * (mic slot list, public screen messages, enter info, current room id), and bound screens read and
 * update that state through the LivePushPullControler binder. Room push messages come in through
 * magicInfoChagedByServiceMessage, which routes them to handlerRoomMessage by room; that method
 * updates mic slots or public messages and calls toHandlerItem, which starts or stops
 * "roomStream<userId>" publishing or playback. Zego sound-level callbacks post LiveEventBus events
 * and drive a 60-second report timer. isDestory tears all of this down, from onDestroy or from an
 * explicit logout.
 */
package com.selverel.hbld.ui.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.blankj.utilcode.util.ActivityUtils
import com.drake.interval.Interval
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.ChatroomPublicScreenBaseEntity
import com.selverel.hbld.data.response.ChatroomPublicScreenEntity
import com.selverel.hbld.data.response.DataChangeRoomPushPullEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.IntervalToPostInBean
import com.selverel.hbld.data.response.LiveEventBusPlayMaiquanPostionEntity
import com.selverel.hbld.data.response.MicAttributeChangeBean
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.NewEntityByRoomEnterInfoBean
import com.selverel.hbld.data.response.NoticeTagetMubiaoPlayBean
import com.selverel.hbld.data.response.PDMessageChangeToTellEntity
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScarnMessageNoticeEntity
import com.selverel.hbld.data.response.PublicScreenSwitch
import com.selverel.hbld.data.response.RoomInfoChangeBean
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.data.response.UserDressPropItemResponse
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.data.response.UserInfoEnterBean
import com.selverel.hbld.data.response.UserjoinoEaveMicEntity
import com.selverel.hbld.data.response.ZgeGetValueBean
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean
import com.selverel.hbld.intereface.LivePushPullInterface
import com.selverel.hbld.ui.activity.LiveBroadcastRoomActivity
import com.selverel.hbld.utils.QtyNotificationUtil
import com.selverel.hbld.utils.ZogoSingletonUtils
import com.selverel.hbld.utils.permission.PermissionInterceptor
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getCurrentGuildHallFamilId
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.getPanduanshifouxiangdeng
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.isSuperManager
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import im.zego.zegoexpress.callback.IZegoEventHandler
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * The service holds the state itself. Every binder it returns is an inner object, so all bound
 * clients read and change the same fields.
 */
class LivePushPullService : Service() {
    /**
     * Created the first time the user's own captured sound rises above 1 while on a mic. It keeps
     * ticking every 60 seconds until isDestory cancels it and sets it back to null.
     */
    private var heartBeatInterval: Interval? = null
    /**
     * Mic slots, where the list index is the mic order. Slot 9 gets extra countdown handling. The
     * list is replaced as a whole by getMicInfoByServiceThisPush, and single slots are changed by
     * JOIN/LEAVE and attribute pushes.
     */
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse>? = null
    /**
     * Null before init and after teardown. Every mutator reaches it through ?.run, so updates made
     * while it is null are dropped without notice.
     */
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null
    /**
     * Set from the enter info's chatroomId after it passes through isReplaceOnlyNumber. Incoming
     * beans are compared against this value to decide whether they belong to this room.
     */
    private var mChatRoomId: String? = null
    /**
     * Public screen history. publicMessageAdd creates it lazily and keeps it trimmed to about 200
     * entries.
     */
    private var publicMessageDataList: ArrayList<PublicScarnContentBeanEntity>? = null
    /**
     * A flag that the captured-sound callback raises and the heartbeat tick reads and then clears.
     * A tick therefore reports only if sound was heard since the previous tick.
     */
    var isHaveAdudio = false
    /**
     * The music index recorded by play commands of type 2 and 3. getCurrentChatRoomIdAndNextMusic
     * hands it back.
     */
    private var currentPlayPostion = 0
    /**
     * Returns a new controller on each bind. Because the controller is an inner class, it
     * delegates to this one instance's state.
     */
    override fun onBind(intent: Intent?): IBinder {
        return LivePushPullControler()
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * A missing intent or a missing extra reaches initViewAndData as null, which cancels the
     * notification and returns without joining anything. The return value is whatever the base
     * Service chooses.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        initViewAndData(intent?.getParcelableExtra(ENTERCHATROOMINFORESPONSE_CONSTANT))
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Runs the same teardown as onDestroy, but the service itself stays alive. A later initData
     * call can therefore join a room again.
     */
    private fun thereUNServiceLogOut() {
        isDestory()
    }

    /**
     * Order matters here. The field is stored first because imInit reads the field, not the
     * parameter. The notification is shown before the Zego login and the IM join, and a null
     * argument only cancels the notification.
     */
    fun initViewAndData(mmEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
        this.mmEnterChatroomInfoResponse = mmEnterChatroomInfoResponse
        if (mmEnterChatroomInfoResponse == null) {
            QtyNotificationUtil.cancelNotification(this)
            return
        }
        QtyNotificationUtil.notificationEnable(this)

        // The title is the room name, passed through isEmptyNotNull. The text is a string resource
        // formatted with the app name.
        QtyNotificationUtil.showNotification(
            this, this, R.mipmap.qty_app_icon_smail_icon, isEmptyNotNull(
                mmEnterChatroomInfoResponse.roomName
            ), String.format(
                getStringExt(R.string.qty_currentzhengzai_room),
                getStringExt(R.string.app_name)
            )
        )
        zegoInit(mmEnterChatroomInfoResponse)
        imInit()
    }


    /**
     * mChatRoomId is set before loginRoom. The handler's callbacks read it when they fire, so they
     * see whatever room id is current at that moment. reLoginZogetAgain calls this again with the
     * stored enter info.
     */
    fun zegoInit(enterInfo: EnterChatroomInfoResponse?) {
        if (enterInfo == null) {
            return
        }
        mChatRoomId = isReplaceOnlyNumber(enterInfo.chatroomId.toString())
        ZogoSingletonUtils.loginRoom(mChatRoomId ?: "", object : IZegoEventHandler() {
            // Each map key is a remote stream id. A level strictly above 1 posts a
            // NoticeTagetMubiaoPlayBean for that stream. For example, 1.5 posts, while 1.0 and 0.3
            // do not.
            override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
                super.onRemoteSoundLevelUpdate(soundLevels)
                //远端流音量大于1时，通知对应麦位播放说话动效
                soundLevels?.run {
                    this.forEach {
                        // Parsing happens per entry. A value that fails to convert skips only that
                        // stream, and the loop continues.
                        try {
                            // The value goes through toString into BigDecimal, so the comparison
                            // works on the printed value. compareTo ignores scale, so "1.0" counts
                            // as equal to 1 and does not post.
                            val bigDecimal = BigDecimal(it.value.toString());
                            val compareTo: Int = bigDecimal.compareTo(BigDecimal("1"))
                            if (compareTo > 0) {
                                val bean = NoticeTagetMubiaoPlayBean()
                                bean.setmChatRoomNumber(mChatRoomId)
                                bean.streamId = it.key
                                LiveEventBus.get(
                                    "playTagrtMaiWeiPlay_constant",
                                    NoticeTagetMubiaoPlayBean::class.java
                                ).post(bean)
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

            }

            override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
                super.onCapturedSoundLevelUpdate(soundLevel)
                //自己在麦上且检测到声音时，通过LiveEventBus通知外部自己麦位闪烁，并开启60s定时上报
                val compareTo: Int
                try {
                    val bigDecimal = BigDecimal(soundLevel.toString());
                    compareTo = bigDecimal.compareTo(BigDecimal("1"))
                } catch (e: Exception) {
                    return
                }
                // The user must both be louder than 1 and have their own UID found in a mic slot.
                // If the user is off every mic, getMicPostionByUseId returns -1 and nothing is
                // posted or scheduled.
                if (compareTo > 0 && getMicPostionByUseId(getUserUID()) != -1) {
                    val bean = LiveEventBusPlayMaiquanPostionEntity()
                    bean.chatRoomId = mChatRoomId
                    LiveEventBus.get(
                        "playMaiQuanByPostion",
                        LiveEventBusPlayMaiquanPostionEntity::class.java
                    ).post(bean)
                    // Raised on every loud callback, so any sound within a 60-second window marks
                    // that window as active.
                    isHaveAdudio = true
                    // Created at most once until isDestory clears it. The lambda captures the
                    // enterInfo of the zegoInit call that created it, so a later re-login with
                    // other info still reports the first familyId.
                    if (heartBeatInterval == null) {
                        heartBeatInterval = Interval(60, TimeUnit.SECONDS)
                        heartBeatInterval?.let {
                            it.subscribe {
                                if (isHaveAdudio) {
                                    // The report carries the family id, the guild hall id and the
                                    // user's current mic position as a string. The position is
                                    // "-1" if the user left the mic before the tick.
                                    val item = IntervalToPostInBean()
                                    item.familyId = isReplaceOnlyNumber(enterInfo.familyId.toString())
                                    item.guildHallFamilId = getCurrentGuildHallFamilId()
                                    item.isMicPostionByMySelef =
                                        getMicPostionByUseId(getUserUID()).toString()
                                    LiveEventBus.get(
                                        "intervalToPostIn_CONSTANT",
                                        IntervalToPostInBean::class.java
                                    ).post(item)
                                }
                                // Cleared after every tick, whether or not a report was sent, so
                                // each window starts silent.
                                isHaveAdudio = false
                            }?.finish {

                            }?.start()
                        }
                    }
                }
            }

        })
    }

    /**
     * im 初始化
     */
    private fun imInit() {
        // Returns without joining when there is no enter info. The group id is "chatroom" followed
        // by the cleaned chatroomId, the same text that exitGroup builds later from mChatRoomId.
        if (mmEnterChatroomInfoResponse == null) {
            return
        }
        V2TIMManager.getInstance().joinGroup(
            "chatroom" + isReplaceOnlyNumber(mmEnterChatroomInfoResponse!!.chatroomId.toString()),
            null,
            object : V2TIMCallback {
                override fun onSuccess() {
                    QLog.i("IM LivePushPullService onSuccess")
                }

                // Any join failure shows a toast and posts true on "sendMessageCloseRoom_constant"
                // so the room closes. The three listed codes also post false to
                // updateTookenValueEvnet.
                override fun onError(code: Int, desc: String) {
                    toastShowBootom(getStringExt(R.string.qty_join_room_fail_please_reload))
                    LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
                    if (code == 6014 || code == 6206 || code == 70001) {
                        LiveDataEvent.updateTookenValueEvnet.postValue(false)
                    }
                    QLog.i("IM LivePushPullService onError" + code + "==" + desc)
                }
            })
    }


    /**
     * Does nothing for a null bean or a bean from another room, as judged by
     * getPanduanshifouxiangdeng. Commands: 0 pauses, 1 resumes, 2 stops and loads a new URL, 3
     * only records the index, 4 sets repeat. Any other value is ignored.
     */
    private fun playerPlayInfoMusic(mPlayMusicOrPasuseMusiceBean: PlayMusicOrPasuseMusiceBean?) {
        if (mPlayMusicOrPasuseMusiceBean == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(mPlayMusicOrPasuseMusiceBean.chatRoomId, mChatRoomId)) {
            return
        }
        when (mPlayMusicOrPasuseMusiceBean.whatWantDoType) {
            0 -> ZogoSingletonUtils.mediaPlayer.pause()
            1 -> ZogoSingletonUtils.mediaPlayer.resume()
            2 -> {
                // The index is recorded before loading starts, so getCurrentChatRoomIdAndNextMusic
                // reports the requested track even while it is loading or after loading fails.
                currentPlayPostion = mPlayMusicOrPasuseMusiceBean.currentPlayPostion
                ZogoSingletonUtils.mediaPlayer.stop()
                // Stop runs before loadResource so the old track does not keep playing. The
                // callback starts playback only when errorCode is 0.
                ZogoSingletonUtils.mediaPlayer.loadResource(mPlayMusicOrPasuseMusiceBean.playUrl) { errorCode ->
                    if (errorCode == 0) {
                        ZogoSingletonUtils.mediaPlayer.start()
                    } else {
                        // On a load failure, the service asks for the next track by posting the
                        // failed index with isNeedStop false, then shows a toast.
                        val bean = PlayMusicNextBean()
                        bean.chatRoomNumber = mChatRoomId
                        bean.currentPlayPostion = mPlayMusicOrPasuseMusiceBean.currentPlayPostion
                        bean.isNeedStop = false
                        LiveEventBus.get(
                            "playNextMusic_constant",
                            PlayMusicNextBean::class.java
                        ).post(bean)
                        toastShowBootom(getString(R.string.qty_play_fail))
                    }
                }
            }

            3 -> currentPlayPostion =
                mPlayMusicOrPasuseMusiceBean.currentPlayPostion
            4 -> ZogoSingletonUtils.mediaPlayer.enableRepeat(
                mPlayMusicOrPasuseMusiceBean.enableRepeat
            )
        }

    }

    /**
     * After the null check and the room check, both flags go to ZogoSingletonUtils unchanged.
     */
    private fun muteAllPlayStreamSeriveAudio(mmuteAllPlayStreamAudio: MuteAllPlayStreamAudioBean?) {
        if (mmuteAllPlayStreamAudio == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(mmuteAllPlayStreamAudio.chatRoomId, mChatRoomId)) {
            return
        }
        ZogoSingletonUtils.muteAllPlayStreamSeriveAudio(
            mmuteAllPlayStreamAudio.whatDoWhat,
            mmuteAllPlayStreamAudio.isOpen
        )
    }


    /**
     * With the show flag set, this reads both player volumes and posts them for a dialog, without
     * changing anything. Otherwise typeChange 0 sets the publish volume from value one, 1 sets the
     * play volume from value two, and any other value is ignored.
     */
    private fun voiceAndSettingServiceMusicValue(mZgoShowValueSettingShowBean: ZgoShowValueSettingShowBean?) {

        if (mZgoShowValueSettingShowBean == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(mZgoShowValueSettingShowBean.chatRoomId, mChatRoomId)) {
            return
        }
        if (mZgoShowValueSettingShowBean.getmIsShow()) {
            val bean = ZgeGetValueBean()
            bean.setmChatRoomId(mChatRoomId)
            bean.publishVolume = ZogoSingletonUtils.mediaPlayer.publishVolume
            bean.playVolume = ZogoSingletonUtils.mediaPlayer.playVolume
            LiveEventBus.get(
                "getValue_show_dialog_constant",
                ZgeGetValueBean::class.java
            ).post(bean)
        } else {
            when (mZgoShowValueSettingShowBean.typeChange) {
                0 -> ZogoSingletonUtils.mediaPlayer.setPublishVolume(
                    mZgoShowValueSettingShowBean.getmValueOne()
                )
                1 -> ZogoSingletonUtils.mediaPlayer.setPlayVolume(
                    mZgoShowValueSettingShowBean.getmValueTwo
                )

            }
        }
    }

    /**
     * Replaces the whole mic list with the list from the pushed entity. It then re-applies stream
     * state for every slot.
     */
    private fun getMicInfoByServiceThisPush(mDataChangeRoomPushPullEntity: DataChangeRoomPushPullEntity?) {
        if (mDataChangeRoomPushPullEntity == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(mDataChangeRoomPushPullEntity.getmChatRoomNumber(), mChatRoomId)) {
            return
        }
        wheatPositionInformationList = mDataChangeRoomPushPullEntity.getmChatroomMicInfoResponse()
        wheatPositionInformationList?.run {
            if (!this.isEmpty()) {
                // Slot 9 exists only when the list has at least 10 entries. Only that slot gets
                // its countdown turned into an end time.
                if (this.size > 9) {
                    val get = this.get(9)
                    if (get != null) {
                        if (get.bossMicSessionCountdown > 0) {
                            // Turns a relative countdown in seconds into an absolute end time in
                            // epoch seconds. For example, a current time of T seconds and a
                            // countdown of 90 store T + 90, while a countdown of 0 leaves the old
                            // value.
                            get.finalEndTimeDown = System.currentTimeMillis() / 1000 + get.bossMicSessionCountdown
                        }
                    }
                }
            }
        }
        setMicPushPullMessage()
    }

    /**
     * Copies the flag and the record id into the enter info, but only for this room. Nothing is
     * copied if the enter info is null.
     */
    private fun updatePdServiceMessage(updatePdMessageBean: PDMessageChangeToTellEntity?) {
        if (updatePdMessageBean == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(updatePdMessageBean.mRoomId, mChatRoomId)) {
            return
        }
        mmEnterChatroomInfoResponse?.run {
            this.isPdRoomEd = updatePdMessageBean.isPdRoomEd
        }
        mmEnterChatroomInfoResponse?.run {
            this.recordId = updatePdMessageBean.recordId
        }
    }

    /**
     * Replaces the history with the caller's list. If that list is not an ArrayList, the cast
     * throws, the exception is printed, and the old history stays. A null argument clears the
     * field, and publicMessageAdd recreates it later.
     */
    private fun updateNewPublicSericeMessage(publicMessageDataList: List<PublicScarnContentBeanEntity>?) {
        try {
            this.publicMessageDataList = publicMessageDataList as ArrayList<PublicScarnContentBeanEntity>?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the reference as given, including null. Null makes later updates that use ?.run do
     * nothing.
     */
    private fun updateEnterChatroomInfoServiceResponse(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
        this.mmEnterChatroomInfoResponse = getmEnterChatroomInfoResponse
    }

    /**
     * 推拉流房间麦位信息
     */
    private fun setMicPushPullMessage() {
        // Runs toHandlerItem over every slot, so each occupied slot is published, played or
        // stopped according to its current flags.
        wheatPositionInformationList?.run {
            if (!this.isEmpty()) {
                this.forEach {
                    toHandlerItem(it)
                }
            }
        }
    }

    /**
     * Skips null slots and slots whose cleaned userId fails haveUserId. For an occupied slot, any
     * one of lock, adminSilence or a nonzero silence stops the stream. For example, lock=false,
     * adminSilence=false and silence=1 gives a stop, and all clear gives a start.
     */
    private fun toHandlerItem(mItem: ChatroomMicInfoResponse?) {
        if (mItem != null && isReplaceOnlyNumber(mItem.userId.toString()).haveUserId()) {
            val isStope: Boolean = if (mItem.lock || mItem.adminSilence || mItem.silence != 0) {
//                    如果被禁麦禁言或者锁麦了
                true
            } else {
                false
            }
            stopPushPullStreame(isStope, mItem)
        }


    }

    /**
     * Returns null for a missing list, an empty list or an index at or past the end. Callers pass
     * 9 or a position they have already checked against -1.
     */
    private fun getItemByPostion(postion: Int): ChatroomMicInfoResponse? {
        wheatPositionInformationList?.run {
            if (!this.isEmpty()) {
                if (this.size > postion) {
                    return this.get(postion)
                }
            }
        }
        return null
    }

    /**
     * Works out which room a push belongs to. 0 means the current room, and it is checked first,
     * so it wins if both match. 1 means the room held in CanChangeConstantUtils, and -1 means the
     * push is dropped.
     */
    private fun magicInfoChagedByServiceMessage(mBasePushMesageEntity: BasePushMesageEntity<*>?) {
        if (mBasePushMesageEntity == null) {
            return
        }
        try {
            val isIfWhereType: Int =
                if (isReplaceOnlyNumber(mChatRoomId) == isReplaceOnlyNumber(mBasePushMesageEntity.content.chatroomId)) {
                    //当前所在房间
                    0
                } else if (CanChangeConstantUtils.getmCarRoomNumber() == isReplaceOnlyNumber(
                        mBasePushMesageEntity.content.chatroomId
                    )
                ) {
                    //mCarRoomNumber 对应的房间
                    1
                } else {
                    -1
                }
            // Also drops the push when no room is active, or when the code is empty according to
            // isEmptyNull. Any exception from a null content is caught below.
            if (mChatRoomId != null && isIfWhereType >= 0) {
                if (isEmptyNull(mBasePushMesageEntity.code)) {
                    return
                }
                handlerRoomMessage(mBasePushMesageEntity, isIfWhereType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a message the user sent to the history, but only for the current room. The message is
     * always appended and never replaces the history.
     */
    private fun insetMySelefComServiceMessage(mPublicScarnMessageNoticeEntity: PublicScarnMessageNoticeEntity?) {
        if (mPublicScarnMessageNoticeEntity == null) {
            return
        }
        if (!getPanduanshifouxiangdeng(mPublicScarnMessageNoticeEntity.getmRoomChatId(), mChatRoomId)) {
            return
        }
        publicMessageAdd(mPublicScarnMessageNoticeEntity.getmPublicScarnContentBeanEntity(), false)
    }

    /*
    * 处理房间内推送消息
    * isIfWhereType：0 当前所在房间，1 mCarRoomNumber 对应的房间
    * */
    private fun handlerRoomMessage(
        mBasePushMesageEntity: BasePushMesageEntity<*>?,
        isIfWhereType: Int
    ) {
        // The codes below are checked one by one, and each branch ends with return. Only
        // CHATROOM_PUBLIC_SCREEN, ROOM_CHAT and the type-1 branch of ROOM_CLOSE act on the room
        // from CanChangeConstantUtils. Every other code acts only when isIfWhereType is 0.
        if (mBasePushMesageEntity==null){
            return
        }
        if (mBasePushMesageEntity.code==null){
            return
        }
        if (mBasePushMesageEntity.content.mod==null){
            return
        }
        try {
            if (mBasePushMesageEntity.code == "OPERATION_MANAGE") {
                if (isIfWhereType == 0) {
                    try {
                        // The untyped mod payload is turned back into JSON with getGson. It is
                        // then read into a concrete bean with a Gson that turns untyped numbers
                        // into BigDecimal and uses the given date format. The same pattern repeats
                        // in each branch below.
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val mm =
                            gson.fromJson<RoomInfoChangeBean>(json, object : TypeToken<RoomInfoChangeBean?>() {}.type)
                        mm?.run {
                            // A recipient of 0 is ignored. Otherwise, if the recipient is the
                            // current user, the role becomes "ADMIN" when roomManage is true and
                            // "USER" when it is false.
                            if (mm.recipient == 0) {
                                return
                            }
                            if (mm.recipient.toString().getBelongCurrenByUserId()) {
                                mmEnterChatroomInfoResponse?.run {
                                    this.roomUserIdentityEnum = if (mm.roomManage) {
                                        "ADMIN"
                                    } else { "USER" }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            if (mBasePushMesageEntity.code == "USER_JOIN_OR_LEAVE_MIC") {
                if (isIfWhereType == 0) {
                    try {
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val entity = gson.fromJson<UserjoinoEaveMicEntity>(
                            json,
                            object : TypeToken<UserjoinoEaveMicEntity?>() {}.type
                        )
                        if (entity!=null){
                            // A push with an empty type or a negative micOrder is ignored before
                            // either the join path or the leave path runs.
                            if (isEmptyNull(entity.type))
                                    return
                            if (entity.micOrder<0){
                                return
                            }
                            //用户上麦时，先把该用户从原麦位移除，再把新麦位设置为该用户
                            if (isEmptyNotNull(entity.type) == "JOIN_MIC") {
                              val micINfoUserId=  isReplaceOnlyNumber(entity.userId.toString())
                                val micPostionByUseId = getMicPostionByUseId(micINfoUserId)
                                if (micPostionByUseId != -1) {
                                    if (micINfoUserId.haveUserId()){
                                        removeLowerWheat(micINfoUserId, micPostionByUseId)
                                    }
                                }
                                // The size is -1 when the list is null or empty. In that case no
                                // slot is written, although the old-slot removal above has already
                                // run.
                                val size = wheatPositionInformationList?.run {
                                    if (this.isEmpty()) {
                                        return@run -1
                                    }
                                    return@run wheatPositionInformationList!!.size
                                } ?: -1
                                if (size != -1 ) {
                                    // Writes the slot only when micOrder is inside the list.
                                    // toHandlerItem then starts publishing or playback for the new
                                    // occupant.
                                    if (size > entity.micOrder) {
                                        wheatPositionInformationList!![entity.micOrder] =
                                            entity.micInfo!!
                                        toHandlerItem(entity.micInfo)
                                    }
                                }
                                // This runs after placement, but it changes the same micInfo
                                // object that was put into the list, so the list slot also gets
                                // the end time.
                                entity.micInfo?.run {
                                    val get = this
                                    if (get != null) {
                                        if (get.bossMicSessionCountdown > 0) {
                                            get.finalEndTimeDown = System.currentTimeMillis() / 1000 + get.bossMicSessionCountdown
                                        }
                                    }
                                }

                            } else {
                               // For a leave from slot 9 with micInfo present, the push is ignored
                               // if slot 9 now holds a different user. The user's slot is then
                               // found from entity.userId, not from micOrder.
                               val micInfo= entity.micInfo
                                if (entity.micOrder == 9) {
                                    if (micInfo != null) {
                                        val itemByPostion = getItemByPostion(9)
                                        itemByPostion?.run {
                                            if (isReplaceOnlyNumber(this.userId.toString()) != isReplaceOnlyNumber(micInfo.userId.toString())) {
                                                return
                                            }
                                        }
                                    }
                                }
                                val micINfoUserId=  isReplaceOnlyNumber(entity.userId.toString())
                                // If the user is on no mic, the position is -1. removeLowerWheat
                                // still stops the stream and posts outMic -1, but changes no slot.
                                removeLowerWheat(micINfoUserId, getMicPostionByUseId(micINfoUserId))
                            }
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            // Returns early when there is no verity. LOCK uses verity.micOrder and sets lock to
            // !property. SILENCE finds the slot from the user and sets silence to 0 when property
            // is true, 1 when it is false. ADMIN_SILENCE sets adminSilence to !property.
            if (mBasePushMesageEntity.code == "MIC_ATTRIBUTE_CHANGE") {
                if (isIfWhereType == 0) {
                    try {
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val entity = gson.fromJson<MicAttributeChangeBean>(
                            json,
                            object : TypeToken<MicAttributeChangeBean?>() {}.type
                        )
                        entity?.run {
                            if (entity.verity==null){
                                return
                            }
                            if (isEmptyNotNull(this.type) == "LOCK") {
                                if (entity.verity!=null){
                                    val verity = entity.verity!!
                                    suomaiByPostion(
                                        0,
                                        verity.micOrder,
                                        !entity.property
                                    )
                                }
                            } else if (isEmptyNotNull(this.type) == "SILENCE") {
                                val verity = entity.verity!!
                                suomaiByPostion(
                                    1,
                                    getMicPostionByUseId(isReplaceOnlyNumber(verity.userId.toString())),
                                    entity.property
                                )

                            } else if (isEmptyNotNull(this.type) == "ADMIN_SILENCE") {
                                val verity = entity.verity!!
                                suomaiByPostion(
                                    2,
                                    getMicPostionByUseId(isReplaceOnlyNumber(verity.userId.toString())),
                                    !entity.property
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }

            // This branch has no room check. The payload is first read as base entities that carry
            // publicScreenType. Any exception in that pass, including one from the adds, falls
            // back to reading it as ChatroomPublicScreenEntity items tagged "ImMessage".
            if (mBasePushMesageEntity.code == "CHATROOM_PUBLIC_SCREEN") {
                try {
                    val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                    val list =
                        gson.fromJson<List<ChatroomPublicScreenBaseEntity>>(
                            json,
                            object : TypeToken<List<ChatroomPublicScreenBaseEntity>?>() {}.type
                        )

                    if (list != null) {
                        if (!list.isEmpty()) {
                            list.forEach {
                                it?.run {
                                    // Entries without newData are skipped in both passes. Each
                                    // kept entry is wrapped in a PublicScarnContentBeanEntity and
                                    // appended through publicMessageAdd.
                                    if (it.newData!=null){
                                        val mPublicScarnContentBeanEntity = PublicScarnContentBeanEntity()
                                        mPublicScarnContentBeanEntity.type =
                                            it.publicScreenType
                                        mPublicScarnContentBeanEntity.mFleetRoomInfoPageResponse =
                                            it.newData
                                        publicMessageAdd(
                                            mPublicScarnContentBeanEntity,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    try {
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL) // 将Double转为BigDecimal
                            .create()
                        val mmList =
                            gson.fromJson<List<ChatroomPublicScreenEntity>>(
                                json,
                                object : TypeToken<List<ChatroomPublicScreenEntity?>?>() {}.type
                            )
                        if (mmList != null) {
                            if (!mmList.isEmpty()) {
                                mmList.forEach {
                                    if (it!=null){
                                        if (it.newData!=null){
                                            val entity = PublicScarnContentBeanEntity()
                                            entity.type = "ImMessage"
                                            entity.mChatroomPublicScreenEntity = it
                                            publicMessageAdd(entity, false)
                                        }
                                    }

                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // For the current room, clears the whole history through the isClarn path of
            // publicMessageAdd.
            if (mBasePushMesageEntity.code == "CLEAR_PUBLIC_SCREEN") {
                if (isIfWhereType == 0) {
                    publicMessageAdd(null, true)
                }
                return
            }
            // publicScreenClose becomes true only when operateEnum is "OFF". Any other non-empty
            // value reopens the screen, and an empty or missing value changes nothing.
            if (mBasePushMesageEntity.code == "PUBLIC_SCREEN_SWITCH") {
                if (isIfWhereType == 0) {
                    try {
                        val json =
                            getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val mPublicScreenSwitch =
                            gson.fromJson<PublicScreenSwitch>(json, object : TypeToken<PublicScreenSwitch?>() {}.type)
                        if (!isEmptyNull(mPublicScreenSwitch?.operateEnum)){
                            mmEnterChatroomInfoResponse?.run {
                                this.publicScreenClose = mPublicScreenSwitch?.operateEnum== "OFF"
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // This branch has no room check. A PS_REVOKE message deletes the entry with that psId.
            // Any other code is wrapped as "ROOM_CHAT" and appended.
            if (mBasePushMesageEntity.code == "ROOM_CHAT") {
                try {
                    val json =
                        getGson().toJson(mBasePushMesageEntity.content.mod)
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        .create()
                    val mm =
                        gson.fromJson<SendMessageInfoRequestBean>(json, object : TypeToken<SendMessageInfoRequestBean?>() {}.type)
                    mm?.run {
                        if (isEmptyNotNull(this.codeStr) == "PS_REVOKE") {
                            deletPsIdMessageFromPublic(this.psId)
                            return
                        }
                        val entity = PublicScarnContentBeanEntity()
                        entity.type = "ROOM_CHAT"
                        entity.mSendMessageInfoRequestBean = this
                        publicMessageAdd(entity, false)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return
            }

            // The user's own entry and a userId of 0 make no welcome line. For others, the
            // nickname colour comes from the dress-up nicknameColorInfo when present.
            if (mBasePushMesageEntity.code == "USER_ENTER_ROOM") {
                if (isIfWhereType == 0) {
                    try {
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val bean = gson.fromJson<UserInfoEnterBean>(
                            json,
                            object : TypeToken<UserInfoEnterBean?>() {}.type
                        )
                        val get = bean?.run {
                            bean.userInfo
                        }

                        if (get != null) {
                            if (get.userId.toString() != getUserUID()) {
                                if (get.userId!=0){
                                    val mUserGunEntity = UserGunEntity(
                                        get.avatar,
                                        get.userId,
                                        get.userLevelDataInfo,
                                        get.nickname
                                    )
                                    var nicknameColorInfo: UserDressPropItemResponse? =null
                                    val dressUpInfo = get.dressUpInfo
                                    if (dressUpInfo!=null){
                                      nicknameColorInfo=  dressUpInfo.nicknameColorInfo
                                    }
                                    charuJinchangMessage(mUserGunEntity,nicknameColorInfo, isEmptyNotNull(get.nickname))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            if (mBasePushMesageEntity.code == "ROOM_INFO_CHANGE") {
                // roomType is copied only when the push carries one and it differs from the stored
                // value.
                if (isIfWhereType == 0) {
                    //房间类型有变化时更新
                    if (mBasePushMesageEntity.content.roomType != null) {
                        if (mBasePushMesageEntity.content.roomType != mmEnterChatroomInfoResponse?.run {
                                this.roomType
                            }) {
                            mmEnterChatroomInfoResponse?.run {
                                this.roomType = mBasePushMesageEntity.content.roomType
                            }
                        }
                    }
                    try {
                        val json = getGson().toJson(mBasePushMesageEntity.content.mod)
                        val gson = GsonBuilder()
                            .setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                            .create()
                        val mm =
                            gson.fromJson<RoomInfoChangeBean>(json, object : TypeToken<RoomInfoChangeBean?>() {}.type)
                        // The name, cover, intro and background are assigned from the parsed bean
                        // as they are. A field the payload leaves out is copied in its parsed
                        // form.
                        mm?.run {
                            //改变本房间的信息
                            mmEnterChatroomInfoResponse?.run {
                                this.roomName = mm.roomName
                            }
                            mmEnterChatroomInfoResponse?.run {
                                this.roomCover = mm.roomCover
                            }
                            mmEnterChatroomInfoResponse?.run {
                                this.roomIntro = mm.roomIntro
                            }
                            mmEnterChatroomInfoResponse?.run {
                                this.roomBackgroundUrlForApp = mm.roomBackgroundUrlForApp
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                return
            }
            // For the current room, the toast and the close event are sent only when
            // LiveBroadcastRoomActivity is not on the activity stack. For the room from
            // CanChangeConstantUtils, that stored room number is cleared.
            if (mBasePushMesageEntity.code == "ROOM_CLOSE") {
                if (isIfWhereType == 0) {
                    //本房间
                    if (!ActivityUtils.isActivityExistsInStack(LiveBroadcastRoomActivity::class.java)) {
                        //直播间页面不在栈中
                        toastShowBootom(getString(R.string.qty_room_close))
                        LiveEventBus.get(
                            "sendMessageCloseRoom_constant",
                            Boolean::class.java
                        ).post(true)
                    }
                    return
                }
                if (isIfWhereType == 1) {
                    CanChangeConstantUtils.setmCarRoomNumber(null)
                    return
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }

    }

    /**
     * An empty psId does nothing. Otherwise only the first entry whose chat bean has a matching
     * psId is removed. The return right after the removal stops the loop before it touches the
     * list it just changed.
     */
    private fun deletPsIdMessageFromPublic(psMessageId: String?) {
        if (!isEmptyNull(psMessageId)){
            if (publicMessageDataList == null) {
                publicMessageDataList = java.util.ArrayList()
            }
            if (publicMessageDataList != null) {
                if (publicMessageDataList!!.isNotEmpty()) {
                for (mpublicMessageItem in publicMessageDataList!!) {
                    if (mpublicMessageItem.mSendMessageInfoRequestBean != null) {
                        if (isEmptyNotNull(mpublicMessageItem.mSendMessageInfoRequestBean!!.psId) == psMessageId) {
                            try {
                                if (publicMessageDataList != null) {
                                    publicMessageDataList!!.remove(mpublicMessageItem)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                    }
                }
                }
            }

        }

    }

    /**
     * Builds a welcome entry. The colour is the dress-up url or "#FFFFFF" when there is none, and
     * disUserId is "0" when there is no user entity.
     */
    private fun charuJinchangMessage(mUserGunEntity: UserGunEntity?, nicknameColorInfo: UserDressPropItemResponse?,nickName:String?) {
            val entity = PublicScarnContentBeanEntity()
        entity.type = "WELCOME_SYSTERMMESSAGE"
        val toastMessageString = nicknameColorInfo?.url ?: "#FFFFFF"
        var disUserId: String = mUserGunEntity?.userId?.toString() ?: "0"
        entity.disUserId = disUserId
        entity.nickNameColor = toastMessageString
        entity.message = nickName
        publicMessageAdd(entity, false)
    }

    /**
     * isClarn=true empties the history and ignores item. Otherwise a non-null item is appended
     * and, if the size is now over 200, the oldest entry is dropped. For example, 200 entries plus
     * one gives 201, which trims back to 200.
     */
    private fun publicMessageAdd(item: PublicScarnContentBeanEntity?, isClarn: Boolean) {
        if (publicMessageDataList == null) {
            publicMessageDataList = java.util.ArrayList()
        }
        if (isClarn) {
            publicMessageDataList?.run {
                this.clear()
            }
        } else {
            item?.let {
                publicMessageDataList?.run {
                    this.add(it)
                }
            }
            publicMessageDataList?.run {
                if (this.isNotEmpty()) {
                    if (this.size > 200) {
                        publicMessageDataList?.run {
                            this.removeAt(0)
                        }
                    }
                }
            }
        }

    }

    /**
     * For the current user, this stops the media player and publishing, and posts a next-music
     * request with index -1 and isNeedStop true. For anyone else, it only stops playing
     * "roomStream<id>". In both cases outMic is then posted with the position, even when the
     * position is -1.
     */
    private fun removeLowerWheat(micInfoUserId: String?, micPostionByUseId: Int) {
        if (!isEmptyNull(micInfoUserId) && micInfoUserId?.getBelongCurrenByUserId()==true) {
            ZogoSingletonUtils.mediaPlayer.stop()
            ZogoSingletonUtils.engine?.stopPublishingStream()
            val bean = PlayMusicNextBean()
            bean.chatRoomNumber = mChatRoomId
            bean.currentPlayPostion = -1
            bean.isNeedStop = true
            LiveEventBus.get(
                "playNextMusic_constant",
                PlayMusicNextBean::class.java
            ).post(bean)
        } else {
            ZogoSingletonUtils.engine?.stopPlayingStream("roomStream$micInfoUserId")
        }
        LiveEventBus.get("outMic_CONSTANT", Int::class.java).post(micPostionByUseId)
        // A valid position has its slot's userId set to 0. The slot is then passed through
        // toHandlerItem again, so stream state follows the emptied slot.
        if (micPostionByUseId!=-1){
            val item = getItemByPostion(micPostionByUseId)
            item?.run {
                this.userId = 0
            }
            toHandlerItem(item)
        }

    }

    /**
     *
     * @param isChangeDateState Int 0：lock 状态改变 1：silence 状态改变 2：adminSilence 状态改变
     */
    private fun suomaiByPostion(isChangeDateState: Int, suoMicPostion: Int, isLockOrUnLock: Boolean) {
        // Does nothing for a missing list, an empty list or a position past the end. After
        // changing the chosen flag, toHandlerItem restarts or stops that slot's stream. For
        // silence, isLockOrUnLock=true means 0 and false means 1.
        wheatPositionInformationList?.run {
            if (wheatPositionInformationList!!.isEmpty()) {
                return
            }
            if (this.size > suoMicPostion) {
                val mChatRoomMicInfoResponse = this.get(suoMicPostion)
                when (isChangeDateState) {
                    0 -> mChatRoomMicInfoResponse?.run {
                        this.lock = isLockOrUnLock
                    }
                    1 -> mChatRoomMicInfoResponse?.run {
                        this.silence = if (isLockOrUnLock) {
                            0
                        } else {
                            1
                        }
                    }
                    2 -> mChatRoomMicInfoResponse?.run {
                        this.adminSilence = isLockOrUnLock
                    }
                }
                toHandlerItem(mChatRoomMicInfoResponse)
            }
        }

    }

    /**
     * The stream id is "roomStream" followed by the cleaned userId. Your own slot publishes or
     * stops publishing. Any other user's slot starts or stops playing that stream.
     */
    private fun stopPushPullStreame(isStope: Boolean, mChatroomItem: ChatroomMicInfoResponse?) {
        if (mChatroomItem==null){
            return
        }
        val replaceOnlyNumber = isReplaceOnlyNumber(mChatroomItem.userId.toString())
        if (replaceOnlyNumber.getBelongCurrenByUserId()) {
            if (isStope) {
                ZogoSingletonUtils.engine?.stopPublishingStream()
            } else {
                publicPublishingStreamPush("roomStream$replaceOnlyNumber")
            }
        } else {
            if (isStope) {
                ZogoSingletonUtils.engine?.stopPlayingStream("roomStream$replaceOnlyNumber")
            } else {
                ZogoSingletonUtils.engine?.startPlayingStream("roomStream$replaceOnlyNumber")
            }
        }
    }

    /**
     * 上麦推流
     */
    private fun publicPublishingStreamPush(stermId: String) {
        // Uses the top activity as the context both for the permission check and for the request
        // dialog. Publishing starts at once when RECORD_AUDIO is already granted.
        val currentActivity: Context = ActivityUtils.getTopActivity()
        if (XXPermissions.isGranted(currentActivity, Permission.RECORD_AUDIO)) {
            ZogoSingletonUtils.engine?.startPublishingStream(stermId)

        } else {
            // 申请权限---
            XXPermissions
                .with(currentActivity)
                .permission(Permission.RECORD_AUDIO)  //申请一个权限
                .interceptor(PermissionInterceptor()) //设置权限拦截器
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Publishes only when every requested permission was granted. A partial
                        // grant leaves the stream off.
                        if (all) {
                            ZogoSingletonUtils.engine?.startPublishingStream(stermId)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // A permanent denial opens the app's permission settings from the service
                        // context. Any other denial only shows a toast.
                        if (never) {
                            // 如果是被永久拒绝就跳到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@LivePushPullService, permissions)
                        } else {
                            toastShowBootom(getString(R.string.qty_get_recond_permission_fail))
                        }
                    }
                })
        }
    }

    /**
     * Returns the index of the first slot where unitString plus the cleaned userId equals userUID,
     * or -1. The counter advances for null slots too, so the index stays in line with list
     * positions.
     */
    private fun getMicPostionByUseId(userUID: String?, unitString: String = ""): Int {
        if (isEmptyNull(userUID)) {
            return -1
        }
        wheatPositionInformationList?.run {
            if (!this.isEmpty()) {
                val iterator = this.iterator()
                var indext = 0
                iterator.forEach {
                    if (it != null && unitString + isReplaceOnlyNumber(it.userId.toString()) == userUID) {

                        return indext
                    }
                    indext++
                }
            }
        }
        return -1
    }

    private fun superManagerLocalGet() {

        // The flag is true only when isSuperManager returns 1. Nothing is set when the enter info
        // is null.
        if (isSuperManager() == 1) {
            //超级管理
            mmEnterChatroomInfoResponse?.run {
                this.isuperManager = true
            }
        } else {
            mmEnterChatroomInfoResponse?.run {
                this.isuperManager = false
            }
        }
    }

    /**
     * 退出房间(登出)
     */
    private fun exitRoom() {
        ZogoSingletonUtils.exitLogoutRoom()
    }

    /**
     * 退出im房间
     */
    private fun exitGroup() {

        // Both callbacks are empty, so the result is ignored. The group id is built from
        // mChatRoomId, which is why isDestory calls this before it clears mChatRoomId.
        V2TIMManager.getInstance().quitGroup("chatroom" + mChatRoomId, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess() {}
        })

    }
    override fun onDestroy() {
        isDestory()
        super.onDestroy()
    }

    /**
     * The notification is removed first, then the Zego room and the IM group are left while
     * mChatRoomId is still set. Only after that are the slots, enter info, timer and history
     * cleared.
     */
    private fun isDestory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(
                true
            )
        }
        QtyNotificationUtil.cancelNotification(this)
        exitRoom()
        exitGroup()
        wheatPositionInformationList?.run {
            this.clear()
        }

        mmEnterChatroomInfoResponse = null
        // Cancelling the timer and setting it to null lets the next loud callback after a new join
        // create a fresh timer that captures the new enter info.
        heartBeatInterval?.run {
            this.cancel()
        }
        heartBeatInterval = null
        publicMessageDataList?.run {
            this.clear()
        }
        mChatRoomId = null
    }
    fun renewZgotToken(roomNumber: String?, roomTookenValue: String?) {

    }

    /**
     * The intent extra key that onStartCommand reads the parcelable enter info from.
     */
    companion object {
        const val ENTERCHATROOMINFORESPONSE_CONSTANT = "EnterChatroomInfoResponse"
    }

    /**
     * Each override forwards to the private method of the service. Being inner gives them direct
     * access to the service's fields.
     */
    inner class LivePushPullControler : Binder(), LivePushPullInterface {
        /**
         * Repeats the Zego login with the stored enter info. It does nothing when that info is
         * null, and it does not join the IM group again.
         */
        override fun reLoginZogetAgain() {
          zegoInit(mmEnterChatroomInfoResponse)
        }

        override fun renewToken(roomNumber: String?, roomTookenValue: String?) {
            renewZgotToken(roomNumber, roomTookenValue)
        }

        override fun initData(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
            initViewAndData(getmEnterChatroomInfoResponse)
        }

        override fun settPlayInfoMusic(mPlayMusicOrPasuseMusiceBean: PlayMusicOrPasuseMusiceBean?) {
            playerPlayInfoMusic(mPlayMusicOrPasuseMusiceBean)
        }

        override fun muteAllPlayStreamAudio(mmuteAllPlayStreamAudio: MuteAllPlayStreamAudioBean?) {
            muteAllPlayStreamSeriveAudio(mmuteAllPlayStreamAudio)
        }

        override fun voiceAndSettingMusicValue(mZgoShowValueSettingShowBean: ZgoShowValueSettingShowBean?) {
            voiceAndSettingServiceMusicValue(mZgoShowValueSettingShowBean)
        }

        override fun getMicInfoByThisPush(mDataChangeRoomPushPullEntity: DataChangeRoomPushPullEntity?) {
            getMicInfoByServiceThisPush(mDataChangeRoomPushPullEntity)
        }


        override fun magicInfoChagedByMessage(messageInmessage: BasePushMesageEntity<*>?) {
            magicInfoChagedByServiceMessage(messageInmessage)
        }

        override fun superManagerGet() {
            superManagerLocalGet()
        }

        /**
         * Builds a new bean from the current field values each time it is called. It returns the
         * same list objects the service keeps changing, not copies made here.
         */
        override fun getNewEntityRoomByEnterInfo(): NewEntityByRoomEnterInfoBean {
            val bean = NewEntityByRoomEnterInfoBean()
            bean.roomNumber=mChatRoomId
            bean.setmEnterChatroomInfoResponse(mmEnterChatroomInfoResponse)
            bean.wheatPositionInformationList=wheatPositionInformationList
            bean.publicMessageDataList=publicMessageDataList

            return bean
        }

        override fun insetMySelefComMessage(mPublicScarnMessageNoticeEntity: PublicScarnMessageNoticeEntity?) {
            insetMySelefComServiceMessage(mPublicScarnMessageNoticeEntity)
        }

        override fun updateNewPublicMessage(publicMessageDataList: List<PublicScarnContentBeanEntity>?) {
            updateNewPublicSericeMessage(publicMessageDataList)
        }

        override fun updateEnterChatroomInfoResponse(getmEnterChatroomInfoResponse: EnterChatroomInfoResponse?) {
            updateEnterChatroomInfoServiceResponse(getmEnterChatroomInfoResponse)
        }

        override fun updatePdMessage(updatePdMessageBean: PDMessageChangeToTellEntity?) {
            updatePdServiceMessage(updatePdMessageBean)
        }

        override fun thereUNLogOut() {
            thereUNServiceLogOut()
        }

        /**
         * Returns null when the current user is on no mic. Otherwise it reports the room and the
         * last index recorded by play commands 2 or 3, with isNeedStop false.
         */
        override fun getCurrentChatRoomIdAndNextMusic(): PlayMusicNextBean? {
            if (getMicPostionByUseId(getUserUID())==-1){
                return null
            }
            val bean = PlayMusicNextBean()
            bean.chatRoomNumber = mChatRoomId
            bean.currentPlayPostion = currentPlayPostion
            bean.isNeedStop = false
            return bean
        }
    }

}
