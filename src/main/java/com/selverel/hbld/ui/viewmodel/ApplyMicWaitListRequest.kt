/*
 * Fetches one page of a chatroom's mic wait list.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal suspend fun applyMicWaitListRequest(
    dsl: HttpRequestCallBackDsl<ApiGameHallPagerResponse<ChatroomMicWaitListResponse>>,
    model: LiveBroadcastRoomViewModel,
    pagerNumber: Int,
    chatroomId: String
):Unit{
         // The page index comes from the model and is incremented only after await returns, so a
         // failing await leaves it unchanged. Index 1 fetches page 1 and leaves 2 for the next
         // call.
         dsl.iAwaitLiveData?.value =
             UserRepository.applyMicWaitList(model.applyMicWaitListIndex, pagerNumber, chatroomId.toString()).await()
                        //页数递增
                        model.applyMicWaitListIndex++
}
