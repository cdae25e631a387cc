/*
 * Loads fleet rooms for one chatroom ten at a time, using the view model's carListIndex as the
 * page and stepping it on after each load.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class FleetRoomsRequest(private val dsl: HttpRequestCallBackDsl<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>, private val chatroomId:String, private val viewModel: LiveBroadcastRoomViewModel) {
    suspend fun invoke(){
        dsl.iAwaitLiveData?.value =
            UserRepository.fleetRooms(chatroomId, viewModel.carListIndex, 10).await()
        // Skipped if await throws, so a failed page is requested again on retry; for example,
        // index 2 becomes 3 only after success.
        viewModel.carListIndex++
    }
}
