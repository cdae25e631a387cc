/*
 * Prepares the DSL for loading a page of fleet rooms for one chatroom, with a loading type of 1, a
 * loading text from resources and a request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.FleetRoomInfoPageResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

class FleetRoomsCallBack(private val chatroomId:String, private val viewModel: LiveBroadcastRoomViewModel):(HttpRequestCallBackDsl<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>)->Unit {
    override fun invoke(dsl:HttpRequestCallBackDsl<ApiGameHallPagerResponse<FleetRoomInfoPageResponse>>) {
        // Each call to onRequest builds a new FleetRoomsRequest, so the page it loads is read from
        // the shared view model's counter at that moment.
        dsl.onRequest = {
            FleetRoomsRequest(dsl, chatroomId, viewModel).invoke()
        }
        dsl.loadingType = 1
        dsl.loadingMessage = getStringExt(R.string.qty_loading)
        dsl.requestCode = "chatroom-fleet/fleet-rooms"
    }
}
