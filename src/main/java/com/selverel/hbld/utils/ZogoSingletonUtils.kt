/*
 * Wraps one lazily created ZegoExpressEngine and its single media player in a companion object, so
 * callers use the static functions and never need an instance. initZogo sets the audio format and
 * repeat mode, and posts a "playNextMusic_constant" event whenever a track finishes. loginRoom
 * joins a room with the user id and token stored in mmkv, starts sound-level monitoring and
 * installs an engine handler. That handler forwards sound levels to the caller and turns login
 * results and token expiry into bus events. exitLogoutRoom undoes that setup, and each later
 * loginRoom replaces the previous handler.
 */
package com.selverel.hbld.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.data.annotation.QtyConstant
import com.selverel.hbld.data.response.PlayMusicNextBean
import com.selverel.hbld.data.response.ZgotupdateTokenOrFailBean
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoAudioChannel
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.getStringExt
import org.json.JSONObject

/**
 * The constructor is private, so getInstance is the only way to get an object; the companion's
 * functions work on the shared engine without one.
 */
class ZogoSingletonUtils private constructor() {

    companion object {
        @get:JvmName("instanceValue")
        private val instance: ZogoSingletonUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ZogoSingletonUtils()
        }

        //创建SDK引擎
        val engine by lazy {
            val engines = ZegoEngineProfile()
            engines.appID = QtyConstant.ZEGO_APP_ID
            engines.scenario = ZegoScenario.HIGH_QUALITY_CHATROOM
            engines.application = appContext
            ZegoExpressEngine.createEngine(engines, null)
        }
        /**
         * Touching the player also forces the engine to be created first, since it is made from
         * that engine.
         */
        val mediaPlayer by lazy {
            engine.createMediaPlayer()
        }

        fun getInstance(): ZogoSingletonUtils {
            return instance
        }

        fun initZogo() {
            //播放端设置
            val config = ZegoAudioConfig()
            // These settings apply to the engine as a whole: 128 bitrate, one channel, NORMAL2
            // codec.
            config.bitrate = 128
            config.channel = ZegoAudioChannel.MONO
            config.codecID = ZegoAudioCodecID.NORMAL2
            engine?.setAudioConfig(config)
            //开启混音
            mediaPlayer.enableAux(true)
            //循环播放的设置
            val playStatus= isEmptyNotNull(mmkv.getString("playStatus_to_play_constant", "2"))
            if (playStatus=="1"){
                mediaPlayer.enableRepeat(true)
            }else{
                mediaPlayer.enableRepeat(false)
            }
            //音乐添加监听拨放完成
            mediaPlayer.setEventHandler(object : IZegoMediaPlayerEventHandler() {
                override fun onMediaPlayerStateUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    state: ZegoMediaPlayerState?,
                    errorCode: Int
                ) {
                    super.onMediaPlayerStateUpdate(mediaPlayer, state, errorCode)
                    // Updates that carry a non-zero error code are ignored, so a failed track
                    // never triggers a next-track request.
                    if (errorCode == 0) {
                        // 播放结束状态
                        if (state == ZegoMediaPlayerState.PLAY_ENDED) {
                            LiveEventBus.get("playNextMusic_constant", PlayMusicNextBean::class.java).apply {
                                val muicInfoBean = PlayMusicNextBean()
                                // The flag is set to true; what happens with it is left to whoever
                                // listens on "playNextMusic_constant".
                                muicInfoBean.isNeedSeviceData = true
                                post(muicInfoBean)
                            }
                        }
                    }
                }
            })
        }

        /**
         * Holds the user from loginRoom until exitLogoutRoom clears it.
         */
        private var user: ZegoUser? = null
        fun loginRoom(mChatRoomId: String, mZogoIZegoEventHandler: IZegoEventHandler?) {
            // When isEmptyNull flags the room id, nothing is set up: no monitoring, no login and
            // no handler.
            if (isEmptyNull(mChatRoomId)) return
            // Both the user id and the token fall back to an empty string when nothing is stored.
            val userId = mmkv.getString("zegoKey_constant", "")
            user = ZegoUser(userId)
            val config = ZegoRoomConfig()
            config.token = mmkv.getString("zegovalue_constant", "")
            config.isUserStatusNotify = true
            //开始采集远端扩声
            engine?.startSoundLevelMonitor(1000)
            //加入房间
            engine?.loginRoom(mChatRoomId, user, config) { errorCode, extendedData ->
                if (errorCode != 0) {
                    // A failed join asks for a fresh token, shows the formatted error code and
                    // posts a close-room event, in that order.
                    LiveDataEvent.updateTookenValueEvnet.postValue(true)
                    val zogoErrorShow = String.format(getStringExt(R.string.qty_room_join_fail_of_zego),errorCode)
                    toastShowBootom(zogoErrorShow)
                    LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
                    QLog.i("Zogo  onError" + errorCode)
                } else {
                    QLog.i("Zogo  onSuccess")
                }
            }
            // This replaces any handler from an earlier call, so only the latest
            // mZogoIZegoEventHandler receives sound levels.
            engine?.setEventHandler(object : IZegoEventHandler() {
                //流扩声音量采集
                override fun onRemoteSoundLevelUpdate(soundLevels: java.util.HashMap<String, Float>) {
                    super.onRemoteSoundLevelUpdate(soundLevels)
                    // If the caller passed null, the levels are dropped.
                    mZogoIZegoEventHandler?.onRemoteSoundLevelUpdate(soundLevels)
                }

                //原声音量采集
                override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
                    super.onCapturedSoundLevelUpdate(soundLevel)
                    mZogoIZegoEventHandler?.onCapturedSoundLevelUpdate(soundLevel)
                }

                override fun onRoomStateChanged(
                    roomID: String?,
                    reason: ZegoRoomStateChangedReason?,
                    errorCode: Int,
                    extendedData: JSONObject?
                ) {
                    when (reason) {
                        ZegoRoomStateChangedReason.LOGINING -> {
                        }
                        ZegoRoomStateChangedReason.LOGINED -> {
                            //登录成功
                            LiveEventBus.get("zgotumaiwei_info_constant", Boolean::class.java).post(true)
                            // Reapplies the saved room mute choice after each successful login;
                            // when nothing is saved it defaults to false, which leaves remote
                            // audio on.
                            val isOpen=mmkv.getBoolean("room_open_close_voice",false)
                            engine?.muteAllPlayStreamAudio(isOpen)
                        }
                        ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                            // token 错误时请求更新 token
                            if (errorCode==1002033){
                                LiveEventBus.get("ZgotUpdateUpdateTokenOrLoginFail_constant", ZgotupdateTokenOrFailBean::class.java)
                                    .post(ZgotupdateTokenOrFailBean().apply { type = 0 })
                            }else{
                                toastShowBootom(getStringExt(R.string.qty_voice_load_fail_again))
                                LiveDataEvent.updateTookenValueEvnet.postValue(true)
                                LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
                            }
                        }
                        else -> {}
                    }
                }

                override fun onPlayerStateUpdate(
                    streamID: String?,
                    state: ZegoPlayerState?,
                    errorCode: Int,
                    extendedData: JSONObject?
                ) {
                    super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                }

                override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
                    super.onRoomTokenWillExpire(roomID, remainTimeInSecond)
                    //更新token
                    LiveEventBus.get("ZgotUpdateUpdateTokenOrLoginFail_constant", ZgotupdateTokenOrFailBean::class.java)
                        .post(ZgotupdateTokenOrFailBean().apply { type = 1
                         roomNumber=mChatRoomId})
                }
            })
        }

        /**
         * Detaches the handler installed by loginRoom before leaving, then stops any music on the
         * shared player.
         */
        fun exitLogoutRoom() {
            user = null
            engine?.stopSoundLevelMonitor()
            engine?.setEventHandler(null)
            engine?.logoutRoom()
            mediaPlayer.stop()
        }

        fun renewZgotToken(roomNumber: String, roomTookenValue: String?) {
            // The room number must match the room that was joined for the renewal to apply to it.
            engine?.renewToken(roomNumber, roomTookenValue)
        }

        /**
         * 整个房间设置静音
         */
        fun muteAllPlayStreamSeriveAudio(whatDoWhat: Int, isOpen: Boolean) {
            // whatDoWhat 0 acts on every pulled stream and 1 on this user's published audio; other
            // values do nothing. isOpen is passed as the mute flag, so (0, true) silences all
            // remote audio.
            when (whatDoWhat) {
                //静音所有拉流
                0 -> {
                    engine?.muteAllPlayStreamAudio(isOpen)
                }
                //静音推流
                1 -> {
                    engine?.mutePublishStreamAudio(isOpen)
                }
                else -> {
                }
            }
        }
    }
}
