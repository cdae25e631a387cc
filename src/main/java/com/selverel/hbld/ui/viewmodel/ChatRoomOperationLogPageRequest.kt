/*
 * Fetches one page of operation logs for a chat room, hands it to the callback's LiveData, then
 * moves the view model's page counter forward.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomOperationLogPageResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 获取一页操作日志，并递增页码
 */
internal suspend fun chatRoomOperationLogPageRequest(
    callback: HttpRequestCallBackDsl<ApiGameHallPagerResponse<ChatroomOperationLogPageResponse>>,
    model: LiveBroadcastRoomViewModel,
    pageSize: Int,
    chatroomId: String
) {
    // The page index is read before it is incremented, so the first call requests whatever value
    // pageRiziIndex starts at.
    callback.iAwaitLiveData?.value = UserRepository.chatRoomOperationLogPage(model.pageRiziIndex, pageSize, chatroomId).await()
    // This runs only after await returns, so a thrown error leaves the counter unchanged and a
    // retry asks for the same page.
    model.pageRiziIndex++

}
