package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.GiftModelEntity
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.PublicScarnMessageNoticeEntity
import com.selverel.hbld.data.response.UserDressPropItemResponse
import com.selverel.hbld.data.response.UserGunEntity
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {

    var mChatRoomId: String? = null
    var familyMember: Boolean = false
    var mWelcomePeopleList: ArrayList<UserGunEntity>? = null
    private var mGiftModelEntityList: ArrayList<GiftModelEntity>? = null
    private var roomUserIdentityEnum: String? = null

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
            mPublicScarnMessageNoticeEntity.mRoomChatId = mChatRoomId
            mPublicScarnMessageNoticeEntity.mPublicScarnContentBeanEntity = publicScarnContentBeanEntity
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
}
