package com.selverel.hbld.ui.activity

import com.drake.interval.Interval
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApplyMicTotalCountBean
import com.selverel.hbld.data.response.BaseConfigNoContentTopResponse
import com.selverel.hbld.data.response.BaseDataBean
import com.selverel.hbld.data.response.BasePushMesageEntity
import com.selverel.hbld.data.response.ChatroomPublicScreenBaseEntity
import com.selverel.hbld.data.response.ChatroomPublicScreenEntity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.ExtraRunWayMetadataEntity
import com.selverel.hbld.data.response.JoinMicInviteBean
import com.selverel.hbld.data.response.MicAttributeChangeBean
import com.selverel.hbld.data.response.MicIncomeChangeEntity
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScreenSwitch
import com.selverel.hbld.data.response.RoomInfoChangeBean
import com.selverel.hbld.data.response.RoomSendGiftFinishBean
import com.selverel.hbld.data.response.RoomSendGiftFinishBeanEntity
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.data.response.UserInfoEnterBean
import com.selverel.hbld.data.response.UserjoinoEaveMicEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.AgreeOrUnAgreeListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getGson
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivity :
    BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    /**
     * Platform runway messages waiting to be shown. The list is created on first use and filled by
     * PLATFORM_RELEVANT_RUNWAY.
     */
    var mExtraRunWayMetadataEntityBySysList: ArrayList<ExtraRunWayMetadataEntity>? = null

    /**
     * Room runway messages waiting to be shown. The list is created on first use and filled by
     * ROOM_SEND_GIFT_RUNWAY.
     */
    var mExtraRunWayMetadataEntityList: ArrayList<ExtraRunWayMetadataEntity>? = null

    /**
     * The room state from entering, kept current by pushes for identity, roomType, public screen
     * and room info.
     */
    var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? = null

    /**
     * A copy of the identity string that getsIdentityPerson reads. It is kept in step with
     * mmEnterChatroomInfoResponse by OPERATION_MANAGE.
     */
    private var roomUserIdentityEnum: String? = null

    private var userInfo: UserInfoBean? = null
    /**
     * Gift effects waiting to play. The list is created on the first ROOM_SEND_GIFT_FINISH and
     * appended to by each one.
     */
    private var mTexiaoDuilie: ArrayList<RoomSendGiftFinishBeanEntity>? = null

    private var superManger = false

    /**
     * The countdown for the seat 9 rank layout. It is cancelled whenever that seat changes hands.
     */
    private var shenhaoInterval: Interval? = null

    /**
     * Mirrors the last ON or OFF received through PUBLIC_SCREEN_SWITCH.
     */
    var publicScreenClose = false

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
                                        mTextStr: String,
                                        mBasePopupView: BasePopupView
                                    ) {
                                        ackMicInvite(mJoinMicInviteBean.sign, mBasePopupView, true)
                                    }

                                    override fun unAgreeListener(mBasePopupView: BasePopupView) {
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

}
