/*
 * Configures a request DSL that calls UserRepository.inviteMic with a chatroom, a target user and
 * a mic position, and stores the awaited result in iAwaitLiveData when onRequest runs.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * micOrder is passed on as an unparsed String, so its format is left to the repository.
 */
internal class InviteMicCallback(
    private val chatroomId: String,
    private val dstUid: String,
    private val micOrder: String,
) : (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) {
        requestCallBack.onRequest = {
            requestCallBack.iAwaitLiveData?.value =
                UserRepository.inviteMic(chatroomId, dstUid, micOrder).await()
        }
        requestCallBack.loadingType = 1
        requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        requestCallBack.requestCode = "chatroom/biz/hold-mic"
    }
}
