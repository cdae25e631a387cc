/*
 * Stateless singleton that sets up a HttpRequestCallBackDsl to fetch the user's pack grouping,
 * which takes no arguments, so one shared instance serves every call.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.UserPackGroupingResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

object UserPackGroupingCallback : (HttpRequestCallBackDsl<UserPackGroupingResponse>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<UserPackGroupingResponse>) {
        callBack.onRequest = {
            callBack.iAwaitLiveData?.apply {
                value = UserRepository.userPackGrouping().await()
            }
        }
        // Only onRequest, loading type, message and request code are set; refreshRequest keeps
        // whatever value the DSL already has.
        callBack.loadingType = 1
        callBack.loadingMessage = getStringExt(R.string.qty_loading)

        callBack.requestCode = "asset/preview-grouping"
    }
}
