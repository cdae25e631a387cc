/*
 * Lets a player fill in a game companion authentication and submit it. The player picks and
 * uploads a game picture and a cover picture, records and uploads a 3–20 second MP3 voice clip,
 * and sends these with the game, level and price from the launching Intent. When the launching
 * authStatus is 0, 1 or 2, saved data for the game is fetched and loaded into the form through
 * setRegistData. The field playStatus runs a four-state cycle: 0 ready to record, 1 recording, 2
 * clip ready to play, 3 playing. Clicks, recorder callbacks and StarrySky playback listeners all
 * change it, and updatePlayStatus draws it. Uploaded URLs are kept in gameImage, coverImage and
 * sound, and submit does not proceed until all three are set.
 */
package com.selverel.hbld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.ext.initBack
import com.selverel.hbld.data.response.PlayerGameAuthInfoResponse
import com.selverel.hbld.databinding.ActivityEnableBlackAuthenticationNextStepBinding
import com.selverel.hbld.intereface.MeOnPermissionDeniedListener
import com.selverel.hbld.intereface.MeOnPermissionDescriptionListener
import com.selverel.hbld.intereface.MeOnRecordAudioInterceptListener
import com.selverel.hbld.ui.viewmodel.EnableBlackAuthenticationViewModel
import com.selverel.hbld.utils.GlideEngine
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import com.selverel.hbld.utils.toastShowBootom
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import java.io.File
import java.util.Locale
import me.hgj.mvvmhelper.ext.immersive
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.statusPadding
import me.hgj.mvvmhelper.ext.visible
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 开黑验证
 */
class EnableBlackAuthenticationNextStepActivity : BaseQtyActivity<EnableBlackAuthenticationViewModel, ActivityEnableBlackAuthenticationNextStepBinding>() {
    companion object {
        /**
         * Builds the launch Intent with the five extras that initView and the submit click read
         * back. It returns null when no Context is given, so callers must handle a null Intent.
         */
        fun startEnableBlackAuthenticationActivity(mContext: Context?, playerAuthId: String?, gameId: String?, gameLevelId: String?, price: String?, authStatus: Int): Intent? {
            return if (mContext == null) null else {
                Intent(mContext, EnableBlackAuthenticationNextStepActivity::class.java).apply {
                    putExtra(PLAYERAUTHID, playerAuthId)
                    putExtra(GAMEID, gameId)
                    putExtra(GAMELEVELID, gameLevelId)
                    putExtra(PRICE, price)
                    putExtra(AUTHSTATUS, authStatus)
                }
            }
        }

        /**
         * These extra keys are shared by the factory above and the later getStringExtra and
         * getIntExtra reads. Renaming only one side gives null, or the default 3 for AUTHSTATUS.
         */
        const val PLAYERAUTHID = "playerAuthId"
        const val GAMEID = "gameId"
        const val GAMELEVELID = "gameLevelId"
        const val PRICE = "price"
        const val AUTHSTATUS = "authStatus"
        const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"
    }

    /**
     * Holds the RecordManager singleton once initView has run and is null before that, hence the
     * safe calls.
     */
    private var mRecordManager: RecordManager? = null

    /**
     * These hold server URLs returned by the upload calls or loaded from saved data, and submit
     * requires all three to be non-empty.
     */
    var gameImage: String? = null
    var coverImage: String? = null
    var sound: String? = null
    /**
     * Clip length in whole seconds, not milliseconds: every display multiplies it by 1000 before
     * formatting, and submit sends it as a string.
     */
    var finalTime = 0L //时长
    /**
     * Recording and playback state (0 to 3), set by clicks, recorder callbacks and playback events
     * and drawn by updatePlayStatus.
     */
    var playStatus = 0

    private var playerAuthId: String? = null

    /**
     * The default 3, also used when the extra is missing, means no saved data is loaded.
     */
    private var authstatus = 3

    //在数据填好的时候
    private var mPlayerGameAuthInfoResponse: PlayerGameAuthInfoResponse? = null

    override fun initView(savedInstanceState: Bundle?) {
        immersive(darkMode = true)
        mBind.customToolbar.statusPadding()
        mBind.customToolbar.initBack(getString(R.string.qty_mine_accompanying_certification), R.mipmap.qty_general_back_black) {
            finish()
        }
        // The recorder is set up and switched to MP3 here, before any record click can call start.
        mRecordManager = RecordManager.getInstance()
        mRecordManager?.init(application, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        playerAuthId = intent.getStringExtra(PLAYERAUTHID)
        // Only statuses 0, 1 and 2 load saved data, and nothing is loaded when the gameId extra is
        // empty.
        authstatus = intent.getIntExtra(AUTHSTATUS, 3)
        if (authstatus == 0 || authstatus == 1 || authstatus == 2) {
            val gameId = intent.getStringExtra(GAMEID)
            if (!isEmptyNull(gameId)) {
                // Each emission replaces the cached response and fills the form again.
                mViewModel.getUserGamePlayerAuthInfoIt(gameId)?.observe(this) {
                    mPlayerGameAuthInfoResponse = it
                    setRegistData(mPlayerGameAuthInfoResponse)
                }
            }
        }
    }

    /**
     * Copies saved authentication data into the fields and both images. A null response sets every
     * URL to null and finalTime to 0. With a saved sound and a soundDuration of 15, playStatus
     * becomes 2 and the timer shows 00:15. Without a sound, playStatus keeps its current value.
     */
    private fun setRegistData(mPlayerGameAuthInfoResponse: PlayerGameAuthInfoResponse?) {
        // This replaces the id taken from the intent extra, so once data has loaded, submit sends
        // the server's id.
        playerAuthId = isReplaceOnlyNumber(mPlayerGameAuthInfoResponse?.playerAuthId)
        gameImage = mPlayerGameAuthInfoResponse?.gameImage
        mBind.ivGamePicture.loadPlaceError(gameImage)
        coverImage = mPlayerGameAuthInfoResponse?.coverImage
        mBind.ivGamePictureCover.loadPlaceError(coverImage)
        sound = mPlayerGameAuthInfoResponse?.sound
        finalTime = (mPlayerGameAuthInfoResponse?.soundDuration ?: 0).toLong()
        if (!isEmptyNull(sound)) {//存在录音
            playStatus = 2
            updatePlayStatus()
        }


    }

    /**
     * Handles clicks on submit, both pictures, the record/play button and re-record. After each
     * handled click it also registers the StarrySky progress and stage listeners under tag "1",
     * which onDestroy removes.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.shapeLogOutView,
            mBind.ivGamePicture,
            mBind.ivGamePictureCover,
            mBind.llStartReconed,
            mBind.ivChongluLayout
        ) {
            when (it) {
                // Missing uploads are checked in the order picture, cover, sound, each with its
                // own toast. Missing intent extras (game, level, price) stop the submit without
                // any message.
                mBind.shapeLogOutView -> {
                    if (isEmptyNull(gameImage)) {
                        toastShowBootom(getString(R.string.qty_please_update_game))
                        return@setOnclickNoRepeat
                    }
                    if (isEmptyNull(coverImage)) {
                        toastShowBootom(getString(R.string.qty_please_update_game_cover))
                        return@setOnclickNoRepeat
                    }
                    if (isEmptyNull(sound)) {
                        toastShowBootom(getString(R.string.qty_please_rec_video))
                        return@setOnclickNoRepeat
                    }
                    val gameId = intent.getStringExtra(GAMEID)
                    val gameLevelId = intent.getStringExtra(GAMELEVELID)
                    val mPrice = intent.getStringExtra(PRICE)
                    if (isEmptyNull(gameId)) {
                        return@setOnclickNoRepeat
                    }
                    if (isEmptyNull(gameLevelId)) {
                        return@setOnclickNoRepeat
                    }
                    if (isEmptyNull(mPrice)) {
                        return@setOnclickNoRepeat
                    }

                    // finalTime is sent as its seconds value, so a 12 s clip sends "12".
                    val mData = mViewModel.submitWithPlayAuthentication(playerAuthId, isEmptyNotNull(gameId),
                        isEmptyNotNull(gameLevelId), isEmptyNotNull(mPrice), isEmptyNotNull(gameImage), isEmptyNotNull(coverImage),
                        isEmptyNotNull(sound), isEmptyNotNull(finalTime.toString()))

                    // When the submit result arrives, it posts true to
                    // enableBalckAuthenticationEvent for other observers and then closes the
                    // screen.
                    mData?.observe(this) {
                        toastShowBootom(getString(R.string.qty_submit_success))
                        LiveDataEvent.enableBalckAuthenticationEvent.postValue(true)
                        finish()
                    }
                }
                mBind.ivGamePicture -> {//游戏图片
                    // The gallery opens only inside the callback that getPermissionByKaihei runs
                    // after its permission step.
                    getPermissionByKaihei {
                        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isMaxSelectEnabledMask(true)
                            .setMaxSelectNum(1)
                            .isGif(false)
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(100)
                                    .filter { path ->
                                        !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                                    }
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {}

                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            call?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        // When compression fails, the callback gets a null
                                        // compressed path for the source.
                                        override fun onError(source: String?, e: Throwable?) {
                                            call?.onCallback(source, null)
                                        }
                                    }).launch()
                            })
                            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
                            .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Only the first selected item is used; an empty result or an
                                    // empty path ends the flow without an upload.
                                    if (result.isEmpty()) return
                                    val media = result[0] ?: return
                                    val originalPath = media.availablePath
                                    if (isEmptyNull(originalPath)) return
                                    //开始上传图片
                                    mViewModel.uploadImageFile(true, originalPath, "ef", { }, { mEntity ->
                                        if (mEntity.code == "200") {
                                            // Only code "200" stores the returned data as the game
                                            // picture URL. Any other code shows the server message
                                            // and keeps the old value.
                                            gameImage = mEntity.data
                                            mBind.ivGamePicture.loadPlaceError(mEntity.data)
                                        } else toastShowBootom(mEntity.message)

                                    }, { t ->
                                        toastShowBootom(t.message)
                                    })
                                }

                                override fun onCancel() {}
                            })
                    }
                }
                // Uses the same pick, compress and upload flow as the game picture, but the
                // returned URL goes to coverImage and the cover view.
                mBind.ivGamePictureCover -> {//游戏封面
                    getPermissionByKaihei {
                        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isMaxSelectEnabledMask(true)
                            .setMaxSelectNum(1)
                            .isGif(false)
                            .setCompressEngine(CompressFileEngine { context, source, call ->
                                Luban.with(context).load(source).ignoreBy(100)
                                    .filter { path ->
                                        !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                                    }
                                    .setCompressListener(object : OnNewCompressListener {
                                        override fun onStart() {}

                                        override fun onSuccess(source: String?, compressFile: File?) {
                                            call?.onCallback(source, compressFile?.absolutePath)
                                        }

                                        override fun onError(source: String?, e: Throwable?) {
                                            call?.onCallback(source, null)
                                        }
                                    }).launch()
                            })
                            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
                            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
                            .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    if (result.isEmpty()) return
                                    val media = result[0] ?: return
                                    val originalPath = media.availablePath
                                    if (isEmptyNull(originalPath)) return
                                    //开始上传图片
                                    mViewModel.uploadImageFile(true, originalPath, "ef", { }, { mEntity ->
                                        if (mEntity.code == "200") {
                                            coverImage = mEntity.data
                                            mBind.ivGamePictureCover.loadPlaceError(mEntity.data)
                                        } else toastShowBootom(mEntity.message)

                                    }, { t ->
                                        toastShowBootom(t.message)
                                    })
                                }

                                override fun onCancel() {}
                            })
                    }
                }
                mBind.llStartReconed -> {
                    // Recording starts only after the storage and audio permission callback in
                    // isHavePermission runs.
                    if (playStatus == 0) {//开始录音
                        isHavePermission(0)
                    } else if (playStatus == 1) {//停止录音
                        stopRecomand()
                    } else if (playStatus == 2) {//播放录音

                        // Playback uses the uploaded URL in sound. If stopRecomand has set state 2
                        // before the upload finishes, this click does nothing until sound is
                        // filled.
                        if (isEmptyNull(sound)) return@setOnclickNoRepeat
                        StarrySky.with().playMusicByUrl(sound!!)
                        StarrySky.with().setRepeatMode(200, false)
                        playStatus = 3
                        updatePlayStatus()

                    } else if (playStatus == 3) {//停止播放
                        // Stopping playback resets the timer to the full clip length, so a
                        // finalTime of 9 shows 00:09.
                        StarrySky.with().stopMusic()
                        mBind.tvTime.text = toDateString(finalTime * 1000, "mm:ss")
                        playStatus = 2
                        updatePlayStatus()
                    }
                }
                mBind.ivChongluLayout -> {//重新录制
                    // Re-record stops playback, clears the clip length and the sound URL, and goes
                    // back to state 0, so submit is blocked until a new clip is uploaded.
                    StarrySky.with().stopMusic()
                    finalTime = 0
                    mBind.tvTime.text = toDateString(finalTime * 1000, "mm:ss")
                    playStatus = 0
                    updatePlayStatus()
                    sound = null
                }
            }
            StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
                override fun onPlayProgress(currPos: Long, duration: Long) {//音频的播放时间
                    // Shows the time left: a duration of 12000 and a currPos of 4000 leave 8000
                    // ms, shown as 00:08.
                    val timeS = toDateString(duration - currPos, "mm:ss")
                    mBind.tvTime.text = timeS

                }
            }, "1")
            StarrySky.with().addPlayerEventListener(object : OnPlayerEventListener {
                override fun onPlaybackStageChange(stage: PlaybackStage) {//标记当前播放/暂停的信息
                    // An IDLE stage that did not come from a stop is treated as the end of
                    // playback. It resets the timer to the full length and goes back to state 2.
                    if (stage.stage == "IDLE" && !stage.isStop) {
                        //播放完成
                        mBind.tvTime.text = toDateString(finalTime * 1000, "mm:ss")
                        playStatus = 2
                        updatePlayStatus()

                    }
                }

            }, "1")
        }

        //监听回调
        RecordManager.getInstance().setRecordResultListener { result ->
            //保存 录音记录
            if (!result.exists()) {
                // When the result file does not exist, it only shows a toast and leaves playStatus
                // unchanged.
                toastShowBootom(getString(R.string.qty_yinpin_no_success))
                return@setRecordResultListener
            }
            // Only clips of 3 to 20 whole seconds in finalTime are uploaded; shorter or longer
            // ones are dropped, matching the range check in stopRecomand.
            if (this.finalTime < 3 || this.finalTime > 20) {
                return@setRecordResultListener
            }
            val ffs = result.absolutePath
            // A successful upload stores the URL in sound and moves to state 2. Any other code, or
            // an error, goes back to state 0 so the user records again.
            mViewModel.uploadImageFile(false, ffs, "ef", { }, { mEntity ->
                if (mEntity.code == "200") {
                    sound = mEntity.data
                    playStatus = 2
                    updatePlayStatus()

                } else {
                    toastShowBootom(mEntity.message)
                    playStatus = 0
                    updatePlayStatus()
                }

            }, { t ->
                toastShowBootom(t.message)
                playStatus = 0
                updatePlayStatus()
            })


        }

        // Each recorder data callback refreshes the elapsed-time display while recording.
        mRecordManager?.setRecordDataListener {
            updateTimeToShow()
        }
    }

    //权限公共
    private fun isHavePermission(whereForm: Int) {

        // Only a whereForm of 0 acts after permission is granted; any other value requests the
        // permission and does nothing more.
        getSaveAndRecordAudiodPermission {
            if (whereForm == 0) {
                startRecomand()

            }
        }


    }


    /**
     * Draws playStatus onto the record button icon and label. The re-record control is shown only
     * in states 2 and 3, and values outside 0..3 change nothing. State 2 also resets the timer
     * text to finalTime.
     */
    fun updatePlayStatus() {
        if (playStatus == 0) {//开始录音
            mBind.ivChongluLayout.inVisible()
            mBind.ivUpLoadVideo.setImageResource(R.mipmap.qty_yw_auth_images_record)
            mBind.tvStartRecond.text = getString(R.string.qty_click_start_recomond)

        } else if (playStatus == 1) {//停止录音
            mBind.ivChongluLayout.inVisible()
            mBind.ivUpLoadVideo.setImageResource(R.mipmap.qty_yw_auth_images_over)
            mBind.tvStartRecond.text = getString(R.string.qty_click_start_stop_recomond)

        } else if (playStatus == 2) {//播放录音
            mBind.ivChongluLayout.visible()
            mBind.tvTime.text = toDateString(finalTime * 1000, "mm:ss")
            mBind.ivUpLoadVideo.setImageResource(R.mipmap.qty_yw_auth_images_playx)
            mBind.tvStartRecond.text = getString(R.string.qty_play_recomed)

        } else if (playStatus == 3) {//停止播放
            mBind.ivChongluLayout.visible()
            mBind.ivUpLoadVideo.setImageResource(R.mipmap.qty_yw_auth_images_pause)
            mBind.tvStartRecond.text = getString(R.string.qty_play_stop_recomed)

        }

    }


    /**
     * Wall-clock time when recording started; stopRecomand and updateTimeToShow measure elapsed
     * time from it.
     */
    private var backPressedTime = 0L
    /**
     * finalTime is reset to 0 before starting, so a previous clip's length cannot pass the 3..20
     * check in the result listener.
     */
    fun startRecomand() {
        backPressedTime = System.currentTimeMillis()
        finalTime = 0
        mRecordManager?.start()
        playStatus = 1
        updatePlayStatus()
    }

    private fun stopRecomand() {
        val recordTime = System.currentTimeMillis() - backPressedTime
        mRecordManager?.stop()
        // Elapsed milliseconds are cut to whole seconds: 7900 ms gives 7 and is accepted, 2999 ms
        // gives 2 and is rejected, and 20999 ms gives 20 and is accepted.
        val ff = recordTime / 1000
        finalTime = ff
        if (ff in 3..20) {
            playStatus = 2
            updatePlayStatus()

        } else {
            // Out-of-range clips show the 3–20 second toast and go back to state 0.
            toastShowBootom(getString(R.string.qty_update3_20_voice))
            playStatus = 0
            updatePlayStatus()
        }

    }

    private fun updateTimeToShow() {
        // Shows the milliseconds since recording began, so 65000 ms shows 01:05. This local
        // finalTime shadows the field, so the stored clip length is not changed.
        val finalTime = System.currentTimeMillis() - backPressedTime
        mBind.tvTime.text = toDateString(finalTime, "mm:ss")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both recorder listeners are cleared before the stop below, so a recording stopped here
        // does not reach the upload or time-display code.
        mRecordManager?.setRecordResultListener(null)
        mRecordManager?.setRecordDataListener(null)
        if (playStatus == 1) mRecordManager?.stop()
        // The StarrySky listeners were registered under tag "1", so removing that tag detaches
        // every copy before the music is stopped.
        StarrySky.with().removePlayerEventListener("1")
        StarrySky.with().removeProgressListener("1")
        StarrySky.with().stopMusic()

    }

}
