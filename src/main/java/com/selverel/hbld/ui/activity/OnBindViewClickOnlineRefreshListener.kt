/*
 * Observer that writes a page of online users into the popup that requested it.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.ui.dialog.LiveOnLineListDialog

class OnBindViewClickOnlineRefreshListener(
    private val mBasePop: BasePopupView?,
    private val isLoadMore: Boolean
) : (ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?) -> Unit {
    /**
     * A null popup makes this a no-op, and a popup of any other type throws on the cast. Null data
     * passes null content.
     */
    override fun invoke(data: ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>?) {
        (mBasePop as LiveOnLineListDialog?)?.setNextPagerList(
            isLoadMore,
            data?.onlineUserList?.content
        )

    }
}
