/*
 * Handles taps in the option list shown for one mic seat. The constructor fixes the seat position,
 * room id and seat info, while each tap supplies the option's list position and bean. The bean's
 * type code picks the action. 20 calls replyShangxiamaiFun with the option's isOpen flag inverted,
 * 50 calls jumpDetailsByMySelf, 21 loads the online list to invite someone to this seat, and 22
 * hands off to lockMic.
 */
package com.selverel.hbld.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.ChatroomMicInfoResponse
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.intereface.PersonalizationListener
import com.selverel.hbld.ui.viewmodel.LiveBroadcastRoomViewModel
import com.selverel.hbld.utils.isOpenTeenageModel
import com.selverel.hbld.utils.toastShowBootom

/** 麦位选项对话框点击回调：上下麦 / 锁麦 / 查看资料 / 邀请上麦。 */
class MicPersonalizationListener(
    private val clickPosion: Int,
    private val activity: LiveBroadcastRoomActivity,
    private val chatRoomId: String,
    private val micResponse: ChatroomMicInfoResponse,
) : PersonalizationListener {
    override fun personalizationClickListener(
        mRoomTypeBean: RoomTypeBean?,
        mBaseQuickAdapter: BaseQuickAdapter<*, *>?,
        clickPostion: Int,
        mBasePop: BasePopupView?,
    ) {
        // A list position of -1 or a null bean ends the tap with no action.
        if (clickPostion == -1) return
        val bean = mRoomTypeBean ?: return
        when (bean.type) {
            20 -> {
                // Type 20 also needs a real seat. A seat position of -1 stops it, and with teenage
                // mode on only a toast is shown.
                if (clickPosion == -1) return
                if (isOpenTeenageModel()) {
                    toastShowBootom(activity.getString(R.string.qty_open_teenage_model))
                    return
                }
                activity.replyShangxiamaiFun(
                    clickPosion,
                    !bean.isOpen,
                    chatRoomId,
                    true,
                    mBasePop,
                    micResponse.userId.toString(),
                )
            }

            50 -> activity.jumpDetailsByMySelf()
            // The true flag is the one the refresh path treats as load-more.
            // OnlineListLoadedHandler shows the dialog for this seat once data arrives.
            21 -> (activity.mViewModel as LiveBroadcastRoomViewModel)
                .onlineList(true, chatRoomId)
                ?.observe(activity, OnlineListLoadedHandler(mBasePop, activity, clickPosion, chatRoomId))

            // lockMic gets both indices: clickPostion is the option's place in the list, and
            // clickPosion is the seat.
            22 -> activity.lockMic(
                bean,
                micResponse,
                mBaseQuickAdapter,
                clickPostion,
                mBasePop,
                clickPosion,
            )
        }
    }
}
