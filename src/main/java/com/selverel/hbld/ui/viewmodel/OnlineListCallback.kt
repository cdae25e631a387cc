/*
 * Builds a paged request block for a chatroom's online users. The page number is read from the
 * shared view model and advanced after each fetch.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiLIvePagerResponse
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class OnlineListCallback(
    private val chatroomId: String,
    private val model: LiveBroadcastRoomViewModel
) : (HttpRequestCallBackDsl<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>>) -> Unit {
    override fun invoke(callBack: HttpRequestCallBackDsl<ApiLIvePagerResponse<ChatroomOnlinePackageItemResponse>>) {
        callBack.run {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.onlineList(chatroomId, model.pageIndex)
                    .await()
                model.pageIndex++
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
            requestCode = "chatroom/biz/online-users"
        }
    }
}
