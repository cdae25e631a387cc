package com.selverel.hbld.ui.activity

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.selverel.hbld.R
import com.selverel.hbld.app.base.BaseQtyActivity
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse
import com.selverel.hbld.data.response.PublicScarnContentBeanEntity
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding
import com.selverel.hbld.intereface.AddExpressionListener
import com.selverel.hbld.intereface.PublicScarnPushMessageAdapterListener
import com.selverel.hbld.ui.dialog.CenterListCancelPopupView
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.getsIdentityPerson
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.utils.userUID
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.vertical

class LiveBroadcastRoomActivity : BaseQtyActivity<LiveBroadcastRoomViewModel, ActivityLiveBroadcastRoomBinding>() {
    /**
     * Null until room entry data is stored. Every send in this file checks it first.
     */
    var mEnterChatroomAfterEdgeDataResponse: EnterChatroomAfterEdgeDataResponse? = null
    private var roomUserIdentityEnum: String? = null
    /**
     * When true, both long-press checks grant the revoke option regardless of room role or
     * position.
     */
    private var superManger = false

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
                            override fun clickPartY(mExpressionUrl: String?) {//收藏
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

                            override fun clickPartN(mAccost: String?) {//发送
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
}
