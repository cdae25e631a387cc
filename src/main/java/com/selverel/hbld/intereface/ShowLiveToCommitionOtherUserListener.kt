/*
 * Actions from a user's card popup in a room, sent to the host. Most take the popup and the other
 * user's id disUseId.
 */
package com.selverel.hbld.intereface

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.data.response.ChatroomUserCardPermissionInfoResponse
import com.selverel.hbld.data.response.UserInfoBean

/**
 * The actions of a user's card in a room.
 */
interface ShowLiveToCommitionOtherUserListener {
    fun clickSiliaoWithOtherPeople(chatID: String?, mBasePop: BasePopupView?, userNickName: String?)

    /**
     * The card's TextView mtvFlower is passed so the host can change it directly.
     */
    fun followFansFollowAttention(disUseId: String?, isAttention: Boolean, mBasePop: BasePopupView?, chatroomPermissionsInfo: ChatroomUserCardPermissionInfoResponse?, mtvFlower: TextView?)

    fun songliJiekouListener(mBasePop: BasePopupView?, disUseId: String?, disUserName: String?)

    /**
     * The view ivSelectPicture and the admin list are passed along with the target id.
     */
    fun changeMessageInfoListener(mBasePop: BasePopupView?, ivSelectPicture: View?, disUseId: String?, mAdminEntityList: ArrayList<AdminEntity>?)

    fun feedOtherPetOrMySelfPetListener(mBasePop: BasePopupView?, disUseId: String?)

    fun atOnePeopleToChatMessage(mBasePop: BasePopupView?, chatroomPermissionsInfo: UserInfoBean?)
}
