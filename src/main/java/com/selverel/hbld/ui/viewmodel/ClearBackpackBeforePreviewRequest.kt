/*
 * Builds a request callback that fetches a preview of clearing the backpack in one room as a
 * ClearBackpackGroupingAggResponse. It also sets a loading type, a loading message and a request
 * code. The preview runs only when the stored onRequest block is invoked.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ClearBackpackGroupingAggResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 清理背包预览 @param chatroomId 房间Id
 */
internal class ClearBackpackBeforePreviewRequest(
    private val chatroomId: String,

) : (HttpRequestCallBackDsl<ClearBackpackGroupingAggResponse>) -> Unit {

    override fun invoke(callback: HttpRequestCallBackDsl<ClearBackpackGroupingAggResponse>) {
        // If iAwaitLiveData is null, the preview is still requested but its result is dropped.
        callback.onRequest = {
            callback.iAwaitLiveData?.value = UserRepository.clearBackpackBeforePreview(chatroomId).await()
        }

        callback.loadingType = 1
        callback.loadingMessage = getStringExt(R.string.qty_loading)
        // This request code differs from the one used by the clear request, so the two stay
        // distinct.
        callback.requestCode = "room-gift/clear/bak/preview"
    }
}
