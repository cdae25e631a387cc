/*
 * Handles actions taken on a user's card in a live broadcast room by forwarding each one to the
 * hosting activity or its view model. Requests that go to the server return an observable result,
 * and the UI change happens only inside its observer: relabelling the follow button, retyping or
 * removing a list row, or dismissing popups. The admin menu is a second popup opened over the card
 * popup. Its rows carry a numeric type, and after a successful request several pairs swap (3/4,
 * 5/6, 7/8, 11/12), so the same row next offers the reverse action.
 */
package com.selverel.hbld.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.R
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.data.response.ChatroomUserCardPermissionInfoResponse
import com.selverel.hbld.data.response.UserInfoBean
import com.selverel.hbld.intereface.RoomPermissionAdainDialogListener
import com.selverel.hbld.intereface.ShowLiveToCommitionOtherUserListener
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.toastShowBootom
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Holds the activity, whose view model and helpers carry out each action, and the room id that the
 * room-scoped requests below are sent with.
 */
class LiveRoomUserActionListener(
    private val activity: LiveBroadcastRoomActivity,
    private val chatRoomId: String?
) : ShowLiveToCommitionOtherUserListener {

    override fun clickSiliaoWithOtherPeople(
        chatID: String?,
        mBasePop: BasePopupView?,
        userNickName: String?
    ) {
        activity.apply {
            val intent = Intent(this, TUIQtyC2CChatActivity::class.java)
            // The chat name extra is added only when a nickname is given; the id always gets the
            // GLOBAL: prefix, so chatID 42 becomes GLOBAL:42, and chatType is fixed at 1.
            userNickName?.apply {
                intent.putExtra("chatName", this)
            }
            intent
                .putExtra("chatType", 1)
                .putExtra("chatId", "GLOBAL:$chatID")
            startActivity(intent)
        }
    }

    override fun followFansFollowAttention(
        disUseId: String?,
        isAttention: Boolean,
        mBasePop: BasePopupView?,
        chatroomPermissionsInfo: ChatroomUserCardPermissionInfoResponse?,
        mtvFlower: TextView?
    ) {
        // Returns before any request when isEmptyNull flags the id, and the !! on the next line
        // relies on this.
        if (isEmptyNull(disUseId)) {
            return
        }
        val data = activity.mViewModel.followFansFollow(getUserUID(), disUseId!!, isAttention)
        // The card's follow status is flipped only once the result is observed, and the new value
        // picks the label: true gives qty_pay_follow and false gives qty_follow. Without
        // permission info, the label is left unchanged.
        data?.observe(activity) {
            if (chatroomPermissionsInfo != null) {
                chatroomPermissionsInfo.followStatus = !chatroomPermissionsInfo.followStatus;
                if (chatroomPermissionsInfo.followStatus) {
                    mtvFlower?.apply {
                        text = getStringExt(R.string.qty_pay_follow)
                    }
                } else {
                    mtvFlower?.apply {
                        text = getStringExt(R.string.qty_follow)
                    }
                }
            }
        }
    }

    override fun songliJiekouListener(
        mBasePop: BasePopupView?,
        disUseId: String?,
        disUserName: String?
    ) {
        // Gift sending is delegated to the activity with 1 as its first argument, the shown user's
        // id and name, and the card popup.
        activity.toZengsongGift(1, disUseId, disUserName, mBasePop)
    }

    override fun changeMessageInfoListener(
        mBasePop: BasePopupView?,
        ivSelectPicture: View?,
        disUseId: String?,
        mAdminEntityList: ArrayList<AdminEntity>?
    ) {
        // With a null or empty admin list, no permission dialog is built or shown.
        if (mAdminEntityList == null || mAdminEntityList.isEmpty()) {
            return
        }
        val mBasePOP = XpopDialogUtils.showPemissionDialog(
            activity,
            ivSelectPicture,
            disUseId,
            mAdminEntityList as ArrayList<AdminEntity?>,
            object : RoomPermissionAdainDialogListener {
                // bBasePOP is the permission dialog and mBasePop the card under it. Each branch
                // sends at most one request for the clicked row's type, and a type that matches no
                // branch, such as 2, does nothing.
                override fun setPerimissioonCLickListener(
                    bBasePOP: BasePopupView?,
                    mAdminEntity: AdminEntity?,
                    disUseId: String?,
                    adapter: BaseQuickAdapter<*, *>?,
                    position: Int
                ) {
                    if (isEmptyNull(disUseId)) {
                        return
                    }
                    if (mAdminEntity == null) {
                        return
                    }
                    // A successful unmic removes this row, shows a toast and closes both the
                    // permission dialog and the card.
                    if (mAdminEntity.type == 0) {//下麦
                        val data = activity.mViewModel.underMic(chatRoomId.toString(), isEmptyNotNull(disUseId))
                        data?.observe(activity) {
                            adapter?.removeAt(position)
                            toastShowBootom(activity.getString(R.string.qty_baota_xiamai))
                            bBasePOP?.dismiss()
                            mBasePop?.dismiss()
                        }
                    } else if (mAdminEntity.type == 1) {//禁麦
                        // Only seat positions 0 to 9 go on; a position such as -1 or 10 ends the
                        // click without a request. The silence branches below apply the same
                        // range.
                        val micPosition = activity.getMicPostionByUseId(disUseId.toString())
                        if (micPosition <= -1 || micPosition > 9) {
                            return
                        }
                        // Locks the user's seat with false as the flag; on success only the row is
                        // removed, and both popups stay open.
                        val data = activity.mViewModel.lockMic(
                            chatRoomId.toString(),
                            micPosition.toString(),
                            false
                        )
                        data?.observe(activity) {
                            adapter?.removeAt(position)
                        }
                    } else if (mAdminEntity.type == 3) {//禁言
                        val micPosition = activity.getMicPostionByUseId(disUseId.toString())
                        if (micPosition < 0 || micPosition > 9) {
                            return
                        }
                        // Silencing sends ON with the user's seat, and the row then becomes type
                        // 4, so the next click sends OFF, which sets the row back to 3.
                        val data = activity.mViewModel.makeSilence(
                            disUseId,
                            micPosition.toString(),
                            chatRoomId,
                            "ON"
                        )
                        data?.observe(activity) {
                            mAdminEntity.type = 4
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 4) {//解除禁言
                        val micPosition = activity.getMicPostionByUseId(disUseId.toString())
                        if (micPosition < 0 || micPosition > 9) {
                            return
                        }
                        val data = activity.mViewModel.makeSilence(
                            disUseId,
                            micPosition.toString(),
                            chatRoomId,
                            "OFF"
                        )
                        data?.observe(activity) {
                            mAdminEntity.type = 3
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 5) {//设置管理员
                        // Setting admin passes false and cancelling passes true; the activity's
                        // callback then swaps the type between 5 and 6 and redraws the row.
                        activity.setAdminForRoom(disUseId, adapter, position, false) {
                            mAdminEntity.type = 6
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 6) {//取消管理员
                        activity.setAdminForRoom(disUseId, adapter, position, true) {
                            mAdminEntity.type = 5
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 7) {//禁言
                        // Code 2 is sent with false for type 7 and with true for type 8, and each
                        // observed result swaps the row between these two types.
                        val data = activity.mViewModel.operationUser(
                            chatRoomId.toString(),
                            disUseId.toString(),
                            false,
                            2
                        )
                        data?.observe(activity) {
                            mAdminEntity.type = 8
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 8) {//解除禁言
                        val data = activity.mViewModel.operationUser(
                            chatRoomId.toString(),
                            disUseId.toString(),
                            true,
                            2
                        )
                        data?.observe(activity) {
                            mAdminEntity.type = 7
                            adapter?.notifyItemChanged(position)
                        }
                    } else if (mAdminEntity.type == 9) {//清除魅力值
                        // a user id that is not a number falls back to 0
                        val userId = try {
                            isEmptyNotNull(disUseId).toInt()
                        } catch (e: Exception) {
                            0
                        }
                        // The parsed id, or 0 from the fallback above, is sent with the room id;
                        // success closes both popups with a toast and leaves the row unchanged.
                        val data =
                            activity.mViewModel.clearUserMicStar(chatRoomId.toString(), userId)
                        data?.observe(activity) {
                            mBasePop?.dismiss()
                            bBasePOP?.dismiss()
                            toastShowBootom(activity.getString(R.string.qty_room_clearn_meili_success))
                        }
                    } else if (mAdminEntity.type == 10) {//踢出房间
                        // Kicking sends code 3 with true and closes both popups without changing
                        // the row's type.
                        val data = activity.mViewModel.operationUser(
                            chatRoomId.toString(),
                            disUseId.toString(),
                            true,
                            3
                        )
                        data?.observe(activity) {
                            bBasePOP?.dismiss()
                            mBasePop?.dismiss()
                        }
                    } else if (mAdminEntity.type == 11) {//拉黑
                        // Code 0 with false is sent for type 11, and with true for type 12; either
                        // result swaps the type, redraws the row and closes both popups.
                        val data =
                            activity.mViewModel.operationUser(
                                chatRoomId.toString(),
                                disUseId.toString(),
                                false,
                                0
                            )
                        data?.observe(activity) {
                            mAdminEntity.type = 12
                            adapter?.notifyItemChanged(position)
                            bBasePOP?.dismiss()
                            mBasePop?.dismiss()
                        }
                    } else if (mAdminEntity.type == 12) {//解除拉黑
                        val data =
                            activity.mViewModel.operationUser(
                                chatRoomId.toString(),
                                disUseId.toString(),
                                true,
                                0
                            )
                        data?.observe(activity) {
                            mAdminEntity.type = 11
                            adapter?.notifyItemChanged(position)
                            bBasePOP?.dismiss()
                            mBasePop?.dismiss()
                        }
                    }
                }

            })
        // The dialog is shown only if the utility returned one.
        mBasePOP?.show()
    }
    override fun feedOtherPetOrMySelfPetListener(mBasePop: BasePopupView?, disUseId: String?) {
        // Opens the pet feeding dialog for the shown user together with the current user's id from
        // getUserUID; the card popup is not dismissed.
        activity.showFeedPetDialog(disUseId, getUserUID())
    }
    override fun atOnePeopleToChatMessage(
        mBasePop: BasePopupView?,
        chatroomPermissionsInfo: UserInfoBean?
    ) {
        // Hands the shown user's info to the activity for the public chat message, then closes the
        // card.
        activity.publicScarnSeedMessageToChat(chatroomPermissionsInfo)
        mBasePop?.dismiss()
    }

}
