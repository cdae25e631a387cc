/*
 * Configures a request-callback DSL that switches a chat room's public screen on or off and stores
 * the awaited repository result in the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class LiveBroadcastRoomViewModelPublicScreenSwitch(
    val chatroomId: String,
    val generalOperateEnum: Boolean,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) =
        requestCallBack.run {
            // The Boolean becomes the string the repository takes: true sends "ON", false sends
            // "OFF". A null iAwaitLiveData skips the call entirely.
            onRequest = {
                requestCallBack.iAwaitLiveData?.value =
                    UserRepository.publicScreenSwitch(
                        chatroomId,
                        if (generalOperateEnum) "ON" else "OFF"
                    ).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "chatroom/biz/public-screen/switch"
        }
}
