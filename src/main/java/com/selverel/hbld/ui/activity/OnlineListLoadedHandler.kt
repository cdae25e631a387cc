/*
 * Shows the online-user dialog after the online list loads for a chosen mic seat. The dialog is
 * stored on the activity and built only on first use, with a LiveOnlineListenerImpl for the room.
 * Later loads reuse it and replace its list. Either way, the seat position is passed as a string.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse

/** 在线列表数据回调：拿到结果后构造 / 复用 LiveOnLineListDialog，设置已选 pos 后 show。 */
internal class OnlineListLoadedHandler(
    private val basePop: BasePopupView?,
    private val activity: LiveBroadcastRoomActivity,
    private val clickPosion: Int,
    private val chatRoomId: String,
) : (ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>) -> Unit {
    override fun invoke(response: ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>) {
        // An empty response returns here, so the option popup stays open and no dialog is shown.
        if (response.isEmpty()) return
        basePop?.dismiss()
        if (activity.liveOnlineListDialog == null) {
            activity.liveOnlineListDialog = XpopDialogUtils.liveOnlineListDialog(
                activity,
                activity.lifecycle,
                response.onlineUserList.content,
                LiveOnlineListenerImpl(activity, chatRoomId),
                clickPosion.toString(),
            )
        } else {
            activity.liveOnlineListDialog?.setDataList(
                response.onlineUserList.content,
                clickPosion.toString(),
            )
        }
        // Invite mode is set on every load, whether the dialog is new or reused, just before show.
        activity.liveOnlineListDialog?.setisInviteBoolean(true)
        activity.liveOnlineListDialog?.show()
    }
}
