/*
 * Fetches new users of a chatroom family in pages of ten, using the view model's newUserIndex as
 * the page and bumping it once the page arrives.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.NewUserResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class NewUserListRequest(private val dsl:HttpRequestCallBackDsl<ApiGameHallPagerResponse<NewUserResponse>>,private val chatroomFamilyId:String,private val viewModel:LiveBroadcastRoomViewModel) {
    suspend fun invoke() {
        dsl.iAwaitLiveData?.value = UserRepository.getNewUserList(
            chatroomFamilyId,viewModel.newUserIndex,10
        ).await()
        // For example, index 2 fetches page 2 and leaves 3 for the next load; a thrown await
        // leaves it at 2.
        viewModel.newUserIndex++
    }
}
