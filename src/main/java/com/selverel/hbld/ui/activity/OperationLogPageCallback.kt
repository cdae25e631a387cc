/*
 * Shows the room operation log dialog for a page of log entries. The dialog is built once and
 * cached on the activity in roomOperRiziRoomDialog. Each later response reuses it, replaces its
 * list and shows it again.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.app.util.XpopDialogUtils
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse

internal class OperationLogPageCallback(private val activity: LiveBroadcastRoomActivity) : Function1<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?, Unit> {
    override fun invoke(response: ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?) {
        if (activity.roomOperRiziRoomDialog == null) {
            activity.roomOperRiziRoomDialog = XpopDialogUtils.roomOperRiziRoomDialog(activity, activity.lifecycle, OperationLogListenerImpl(activity))
        }
        // A null response hands a null list to setDataList.
        activity.roomOperRiziRoomDialog?.setDataList(response?.content)
        activity.roomOperRiziRoomDialog?.show()
    }
}
