/*
 * Builds a request callback that clears the backpack gifts of the user dstUid, with loading
 * settings and a request code attached.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 清理背包礼物
 */
internal class ClearBackpackRequest(
    private val dstUid: String,

) : (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(callback: HttpRequestCallBackDsl<Any>) {
        // The result is typed Any, so observers can learn only that the clear finished.
        callback.onRequest = {
            callback.iAwaitLiveData?.value = UserRepository.clearBackpack(dstUid).await()
        }

        // This uses the same loading type and message as the preview request.
        callback.loadingType = 1
        callback.loadingMessage = getStringExt(R.string.qty_loading)
        callback.requestCode = "room-gift/bak/clear"
    }
}
