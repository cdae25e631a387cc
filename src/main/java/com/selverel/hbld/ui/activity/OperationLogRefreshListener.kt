/*
 * Observer that writes a page of room operation-log entries into the popup that requested it.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import com.selverel.hbld.ui.dialog.OpearRizhiByRoomDialog

class OperationLogRefreshListener(
    private val mBasePop: BasePopupView?,
    private val isLoadMore: Boolean
) : (ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?) -> Unit {
    /**
     * A null popup is a no-op, another popup type throws on the cast, and null data passes null
     * content.
     */
    override fun invoke(data: ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>?) {
        (mBasePop as OpearRizhiByRoomDialog?)?.setNextPagerList(isLoadMore, data?.content)

    }
}
