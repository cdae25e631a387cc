/*
 * Sets up the DSL that loads new users for a chatroom family, with a loading type of 1, a loading
 * text from resources and the request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.NewUserResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class NewUserListCallBack(private val chatroomFamilyId:String,private val viewModel:LiveBroadcastRoomViewModel):(HttpRequestCallBackDsl<ApiGameHallPagerResponse<NewUserResponse>>)->Unit {
    override fun invoke(dsl:HttpRequestCallBackDsl<ApiGameHallPagerResponse<NewUserResponse>>) {
        // The block runs NewUserListRequest with the family id and the view model, whose
        // newUserIndex that request reads and advances.
        dsl.onRequest = {
            NewUserListRequest(dsl, chatroomFamilyId, viewModel).invoke()
        }
        dsl.loadingType = 1
        dsl.loadingMessage = getStringExt(R.string.qty_loading)
        dsl.requestCode = "user-info/get-new-users"
    }
}
