/*
 * Sets up a request DSL that asks UserRepository to invite dstUserId into the fleet room of
 * chatroomId, and stores the awaited result in iAwaitLiveData once onRequest runs.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class InvitationUserJoinFeltRoomCallback(
    private val chatroomId: String,
    private val dstUserId: String
) : (HttpRequestCallBackDsl<Any>) -> Unit {

    override fun invoke(requestCallBack: HttpRequestCallBackDsl<Any>) {
        // Both ids are fixed at construction, so running this instance again repeats the same
        // invitation.
        requestCallBack.onRequest = {
            requestCallBack.iAwaitLiveData?.value =
                UserRepository.invitationUserJoinFeltRoom(chatroomId, dstUserId).await()
        }
        requestCallBack.loadingType = 1
        requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        requestCallBack.requestCode = "chatroom-fleet/invitation/user/join"
    }
}
