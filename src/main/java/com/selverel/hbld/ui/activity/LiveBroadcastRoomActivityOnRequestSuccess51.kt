/*
 * Callback for a mic-list request result that hands the returned list to the activity.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.data.response.ChatroomMicListResponse

class LiveBroadcastRoomActivityOnRequestSuccess51 internal constructor(private val activity: LiveBroadcastRoomActivity) :
    (ChatroomMicListResponse?) -> Unit {
    /**
     * A null response passes a null list on; the second argument is always false here.
     */
    override fun invoke(response: ChatroomMicListResponse?) {
        //解析麦序用户列表
        activity.pushPullFlowMicrophone(response?.list, false)
    }
}
