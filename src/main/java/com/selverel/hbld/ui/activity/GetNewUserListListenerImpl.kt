/*
 * Backs the new-user list popup in the live room: pages of users are loaded for the room's family
 * through the view model and pushed into getNewUserListDialog. Picking a user either opens a
 * one-to-one chat screen or shows that user's details and closes the popup.
 */
package com.selverel.hbld.ui.activity

import android.content.Intent
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.intereface.GetNewUserListListener
import com.selverel.hbld.widge.chat.TUIQtyC2CChatActivity

class GetNewUserListListenerImpl(private val activity: LiveBroadcastRoomActivity) : GetNewUserListListener {
    override fun mFleetRoomsGetListListener(mBasePop: BasePopupView?, isRefreshLoadMore: Boolean) {
        // If the entered-room info is not loaded yet, the family id argument is null rather than
        // the string "null".
        activity.mViewModel.getNewUserList(isRefreshLoadMore, activity.mmEnterChatroomInfoResponse?.let { it.familyId.toString() })
            ?.observe(activity) {response->
                activity.getNewUserListDialog?.setNextPagerList(isRefreshLoadMore,response.pageData)
            }
    }

    override fun mEnterRoomListener(mBaseFleetRoomsPop: BasePopupView?, chatID: String, userNickName: String?) {
        val intent = Intent(activity, TUIQtyC2CChatActivity::class.java)
        // The chat name extra is added only when a nickname exists; chatType is always 1.
        intent.putExtra("chatType", 1)
        if (userNickName!=null){
            intent.putExtra("chatName", userNickName)
        }
        // The chat id is prefixed, e.g. user "42" becomes "GLOBAL:42".
        intent.putExtra("chatId", "GLOBAL:" + chatID)
        activity.startActivity(intent)
    }

    override fun mCheckUserDatailListener(mBaseFleetRoomsPop: BasePopupView?, disUid: String) {
        activity.checkUserResource(disUid)
        // The details are requested before the popup is dismissed.
        mBaseFleetRoomsPop?.dismiss()
    }
}
