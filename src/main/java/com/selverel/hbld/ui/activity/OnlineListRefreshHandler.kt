/*
 * Passes a loaded page of online users back to the dialog that requested it, using the load-more
 * flag captured when the request was made.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog

/** 在线列表刷新回调：拿到分页数据后通知 LiveOnLineListDialog 的分页加载方法。 */
internal class OnlineListRefreshHandler(
    private val basePop: BasePopupView?,
    private val isLoadMore: Boolean,
) : (ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?) -> Unit {
    /**
     * A null popup skips the call. A null response or a missing list passes null content to
     * setNextPagerList.
     */
    override fun invoke(response: ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?) {
        (basePop as LiveOnLineListDialog?)?.setNextPagerList(
            isLoadMore,
            response?.onlineUserList?.content,
        )
    }
}
