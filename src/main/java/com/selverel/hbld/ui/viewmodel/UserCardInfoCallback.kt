/*
 * Function object that sets up a HttpRequestCallBackDsl to fetch a chatroom user's card info,
 * holding the five identifiers it forwards. Invoking it makes onRequest await
 * UserRepository.userCardInfo and store the response in iAwaitLiveData, and sets the loading type,
 * message and request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ChatroomUserCardInfoAggregationResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class UserCardInfoCallback(
    private val chatroomId: String,
    private val roomOwner: String,
    private val dstUid: String,
    private val userUID: String,
    private val roomType: String
) : (HttpRequestCallBackDsl<ChatroomUserCardInfoAggregationResponse>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<ChatroomUserCardInfoAggregationResponse>) {
        callBack.onRequest = {
            callBack.iAwaitLiveData?.apply {
                // All five arguments are positional Strings, so their order here must match the
                // parameter order of userCardInfo.
                value = UserRepository.userCardInfo(
                    chatroomId,
                    roomOwner,
                    dstUid,
                    userUID,
                    roomType
                ).await()
            }
        }
        callBack.loadingType = 1
        callBack.loadingMessage = getStringExt(R.string.qty_loading)
        callBack.requestCode = "chatroom/biz/user/card-info"
    }
}
