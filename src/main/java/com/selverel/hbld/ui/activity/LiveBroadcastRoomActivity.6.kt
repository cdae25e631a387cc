package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.ext.getMmkv
import com.selverel.hbld.app.util.CanChangeConstantUtils
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.PlayMusicOrPasuseMusiceBean
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.CpPmContentListener
import com.selverel.hbld.intereface.FleetRoomsListListener
import com.selverel.hbld.intereface.GetNewUserListListener
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.intereface.ReplyShangmaiAgreeListener
import com.selverel.hbld.ui.dialog.FleetRoomsDialog
import com.selverel.hbld.ui.dialog.GetNewUserListDialog
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getIsHaveTexiaoPlay
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage

/**
 * Voice room screen with ten mic positions, 0 to 9. Position 0 is the host seat and 9 is the boss
 * seat. It also runs one gift animation player per position and dispatches every click in the room
 * UI.
 */
class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    /**
     * Created on first use and kept for reuse. Dissolving a fleet room refreshes its list only
     * while it is showing.
     */
    private var fleetRoomsListDialog: FleetRoomsDialog? = null
    /**
     * Created on first use and kept. Later opens show the same instance without reloading its
     * data.
     */
    private var getNewUserListDialog: GetNewUserListDialog? = null
    /**
     * Shown as the open state of settings entry 60.
     */
    private var isPdRoomEd = false
    private var mChatRoomId = ""
    /**
     * While this is null, the collect and settings clicks do nothing. The exit click then takes
     * the non-fleet path and closes the room at once.
     */
    private var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null
    /**
     * Passed as the toggle state of settings entry 4.
     */
    private var publicScreenClose = false
    private var roomUserIdentityEnum: String? = null
    private var superManger = false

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
                            object : CpPmContentListener {},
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
                                object : FleetRoomsListListener {}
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
                    mViewModel.onlineList(true, mChatRoomId)?.observe(this@LiveBroadcastRoomActivity) {
                    }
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
                        object : PersonalizationListener {}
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
                    // The request sends "ON" when silence is nonzero and "OFF" when it is 0.
                    val mySelftMicInfo = getMySelftMicInfo() ?: return@setOnclickNoRepeat
                    mViewModel.makeSilence(
                        getUserUID(),
                        getMySelftPostionByUserId().toString(),
                        mChatRoomId,
                        if (mySelftMicInfo.silence != 0) "ON" else "OFF"
                    )?.observe(this@LiveBroadcastRoomActivity) {
                        // Silence flips between 0 and 1 only after the request's LiveData emits.
                        // The mic views for the user's own position are then redrawn from the new
                        // value.
                        if (mySelftMicInfo.silence == 0) {
                            mySelftMicInfo.silence = 1
                        } else {
                            mySelftMicInfo.silence = 0
                        }
                        setMultVideoState()
                        fenbieshezhiMaiMic(getMySelftPostionByUserId(), false)
                    }
                }

                //上麦申请列表
                mBind.flReplyListView -> {
                    XpopDialogUtils.replyShangmaiLieDialog(
                        this@LiveBroadcastRoomActivity,
                        lifecycle,
                        object : ReplyShangmaiAgreeListener {}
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
                            object : GetNewUserListListener {}
                        )
                    }
                    getNewUserListDialog?.show()
                }
            }
        }


    }

}
