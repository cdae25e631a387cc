/*
 * Configures a request DSL that fetches a chatroom's top audience list from
 * UserRepository.listTopAuditorium; the result arrives wrapped in ApiGameHallPagerResponse, though
 * no page argument is passed.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.ChatroomListTopAuditoriumResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class ListTopAuditoriumCallback(
    private val chatroomId: String
) : (HttpRequestCallBackDsl<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>>) -> Unit {

    override fun invoke(
        requestCallBack: HttpRequestCallBackDsl<ApiGameHallPagerResponse<ChatroomListTopAuditoriumResponse>>
    ) {
        // Only chatroomId is sent, so each run makes the same request, and the awaited value
        // replaces whatever iAwaitLiveData held.
        requestCallBack.onRequest = {
            requestCallBack.iAwaitLiveData?.value =
                UserRepository.listTopAuditorium(chatroomId).await()
        }
        requestCallBack.loadingType = 0
        requestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        requestCallBack.requestCode = "chatroom/biz/list/top/audience"
    }
}
