/*
 * A callback that hands a page of emoji-library results to the expression dialog, together with
 * the refresh flag captured when the callback was built.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.ui.dialog.LiveExpressionDialog

/**
 * 更新表情列表
 */
class LiveExpressionRefreshListener(mBasePopupView: BasePopupView, isRefresh: Boolean) :
    Function1<ApiGameHallPagerResponse<EmojiLibraryResponse>?, Unit> {
    private var mBasePopupView = mBasePopupView
    private var isRefresh = isRefresh

    /**
     * Nothing happens when the popup is not a LiveExpressionDialog. A null response passes null
     * content on to setNextPagerList.
     */
    override fun invoke(response: ApiGameHallPagerResponse<EmojiLibraryResponse>?) {
        (mBasePopupView as? LiveExpressionDialog)?.setNextPagerList(isRefresh, response?.content)
    }
}
