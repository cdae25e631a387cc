/*
 * Fills a request DSL so it calls UserRepository.goFleetRoom for one chatroom; invoke only sets
 * fields, and the call runs later, when the DSL's owner runs onRequest.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class GoFleetRoomCallback( private val chatroomId:String ) :
    (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) {
        // If iAwaitLiveData is null, the call still runs but its result is dropped.
        requestCallBack.onRequest = {
            requestCallBack.iAwaitLiveData?.value = UserRepository.goFleetRoom(chatroomId).await()
        }
        requestCallBack.loadingType = 1
        requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        requestCallBack.requestCode = "chatroom-fleet/go"
    }
}
