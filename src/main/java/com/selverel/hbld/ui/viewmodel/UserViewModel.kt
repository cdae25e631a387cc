/*
 * Wraps two user requests as LiveData. Each call runs the awaited repository request inside
 * rxHttpRequestCallBack and writes the result into the LiveData it returns, using loading type 1
 * with the common loading text. The requestCode tags each request, so a page's onRequestError can
 * tell which one failed.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * The "me" tab (UserFragment): binds an invitation code and looks up the user's own room.
 * viewUserInfo comes from BaseCommonViewModel.
 */
class UserViewModel : BaseCommonViewModel() {

    fun bindInvitationCode(bindingCode: String): MutableLiveData<Any> {
        return rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.bindInvitationCode(bindingCode).await()
            }
            requestCode = "user-info/bind-invitation-code"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }

    fun myRoomInfo(): MutableLiveData<EnterChatroomInfoResponse> {
        return rxHttpRequestCallBack<EnterChatroomInfoResponse> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.myRoomInfo().await()
            }
            requestCode = "chatroom/biz/room/my"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }
}
