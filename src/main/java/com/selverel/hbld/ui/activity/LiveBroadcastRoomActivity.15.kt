package com.selverel.hbld.ui.activity

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.MuteAllPlayStreamAudioBean
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.data.response.UserjoinoEaveMicEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.intereface.ShowLiveToCommitionOtherUserListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.haveUserId
import com.selverel.hbld.utils.isEmptyNull
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {


    /**
     * Indexed by seat position. Entries may be null, and callers skip null entries.
     */
    private var wheatPositionInformationList: ArrayList<ChatroomMicInfoResponse?>? =
        null


    private var mChatRoomId: String? = null

    private var mChatRoomOwner: Int = 0


    internal var mmEnterChatroomInfoResponse: EnterChatroomInfoResponse? =
        null

    private var familyMember: Boolean = false


    private var roomUserIdentityEnum: String? = null


    private var superManger: Boolean = false


    /**
     * Without a room id no request is made. When the response or its content is null, null goes
     * straight to the adapter.
     */
    private fun listTopAuditorium() {
        if (isEmptyNull(mChatRoomId)) {
            return
        }
        val searchTopAuditoriumResponse: MutableLiveData<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>?>? =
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
                wheatPositionInformationList!![postionData] = mChangeChatroomMicInfoResponse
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
        val lockMicInfoResponse: MutableLiveData<Any?>? =
            mViewModel.lockMic(mChatRoomId.toString(), clickPosion.toString(), mRoomTypeBean.isOpen)
        lockMicInfoResponse?.observe(
            this
        ) {
            // The option flag and the seat's lock flag are flipped together so the menu and the
            // seat row stay in agreement; flipping just one would leave them out of step.
            mRoomTypeBean.isOpen = !mRoomTypeBean.isOpen
            mesponseItem.lock = !mesponseItem.lock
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
            mList, object : PersonalizationListener {
            }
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
                object : ShowLiveToCommitionOtherUserListener {
                },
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
            handleAdminResult(status, this, positiveAction, it)
        }
    }


}
