/*
 * Observer that shows the live room's online-user dialog. It builds the dialog once through
 * XpopDialogUtils, stores it on the activity, and refills that same instance on later responses.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse

class OnlineListResponseHandler(private val livebroadcastRoomActivity: LiveBroadcastRoomActivity) :
    (ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>) -> Unit {
    override fun invoke(data: ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>) {
        // An empty response shows nothing and leaves any earlier dialog untouched.
        if (data.isEmpty()){
            return
        }
        if (livebroadcastRoomActivity.liveOnlineListDialog == null) {
            livebroadcastRoomActivity.liveOnlineListDialog =
                XpopDialogUtils.liveOnlineListDialog(
                    livebroadcastRoomActivity, livebroadcastRoomActivity.lifecycle,data.onlineUserList.content,
                    OnBindViewClickLiveOnlineListener(livebroadcastRoomActivity),null
                )
        } else {
            livebroadcastRoomActivity.liveOnlineListDialog?.setDataList(
                data.onlineUserList.content, null
            )
        }
        // Invite mode is switched off on every show, whether the dialog was just built or reused.
        livebroadcastRoomActivity.liveOnlineListDialog?.setisInviteBoolean(false)
        livebroadcastRoomActivity.liveOnlineListDialog?.show()
    }
}
