/*
 * Configures a request DSL that loads a chatroom's mic list from UserRepository.listMic, typed as
 * ChatroomMicListResponse, and publishes it through iAwaitLiveData once onRequest runs.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ChatroomMicListResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class ListMicCallback( private val chatroomId:String) :
    (HttpRequestCallBackDsl<ChatroomMicListResponse>) -> Unit {

    override fun invoke(requestCallBack: HttpRequestCallBackDsl<ChatroomMicListResponse>) {
        requestCallBack.onRequest = {
            requestCallBack.iAwaitLiveData?.value = UserRepository.listMic(chatroomId).await()
        }
        // loadingType is 0 here, while the fleet and mic-invite callbacks use 1; the loading
        // message is still set.
        requestCallBack.loadingType = 0
        requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        requestCallBack.requestCode = "chatroom/biz/list-mic"
    }
}
