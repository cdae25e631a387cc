package com.selverel.hbld.ui.activity

import android.view.KeyEvent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.UriUtils
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.CarRoomNumberEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse
import com.selverel.hbld.data.response.GiftSendCoverEntity
import com.selverel.hbld.data.response.MusicListenerEntityBean
import com.selverel.hbld.data.response.MusicResponse
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.WannaRoomNumberinComeEntity
import com.selverel.hbld.data.response.ZgoShowValueSettingShowBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.MusicPlayerListener
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.MusicPlayListDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.cdJumpCd
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.net.LoadStatusEntity

class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    //房间号
    var mChatRoomId: String? = null

    private var isGiftCanPalying = true

    private var mGiftSendCoverEntity: GiftSendCoverEntity? = null
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null

    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null
    private var roomUserIdentityEnum: String? = null
    private var superManger = false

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
                                    mMusicPlayListDialog?.addData(it.musicData!!)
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
                            mMusicPlayListDialog?.toSelectTagetFold()
                        }
                    }

                    override fun selectHavePermissionCanGetMusicPermission(
                        mBasePop: BasePopupView?,
                        scarnPath: String?
                    ) {
                        getPermissionByKaihei {
                            mMusicPlayListDialog?.scanLocalMusic(scarnPath)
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

    var mMusicPlayListDialog: MusicPlayListDialog? = null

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
     * In a fleet room Back only opens a confirmation whose buttons both do nothing, and the event
     * is consumed; other rooms post their state and then take the default Back handling.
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
                    getString(R.string.qty_ensure_confirm), {},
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
        mMusicListenerEntityBean.enterLgsAgain = true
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


}
