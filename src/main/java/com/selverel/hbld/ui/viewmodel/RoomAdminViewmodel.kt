/*
 * Sends an edit of a chatroom's name, category, cover, intro and background through UserRepository
 * inside the helper's request wrapper. The wrapper shows the default loading dialog and tags the
 * call with the endpoint path.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class RoomAdminViewmodel : BaseCommonViewModel() {

    fun editChatroomInfofun(
        chatroomId: String,
        roomName: String,
        categoryId: String,
        roomCover: String,
        roomIntro: String,
        roomBackground: String
    ): MutableLiveData<Any?> {
        return rxHttpRequestCallBack {
            setOnRequest {
                // The awaited repository result goes into iAwaitLiveData through a safe call, so
                // nothing is written while that field is null.
                iAwaitLiveData?.value = UserRepository.editChatroomInfo(
                    chatroomId,
                    roomName,
                    categoryId,
                    roomCover,
                    roomIntro,
                    roomBackground
                )
                    .await()
            }
            // 1: default loading dialog
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)

            // This matches the edit endpoint path and identifies this request to the wrapper.
            requestCode = "chatroom/base/edit"
        }
    }
}
