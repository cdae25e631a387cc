package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.FleetRoomCreateResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Builds the fleet-room create request. The seven fields go to createFleetRoom in this exact
 * order, so keep them aligned with that signature.
 */
class LiveBroadcastRoomViewModelCreateFleetRoom1(
    private val chatroomId: String,
    private val categoryId: String,
    private val roomName: String,
    private val fleetRoomType: String,
    private val fleetRoomMode: String,
    private val fleetRoomTag: String,
    private val fleetRoomBackgroundIndex: Int,
) :
    Function1<HttpRequestCallBackDsl<FleetRoomCreateResponse>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<FleetRoomCreateResponse>) {
        // The lambda is only stored here and runs when the DSL executes it. A null iAwaitLiveData
        // skips the call entirely, so no room is created.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData
                ?.value = UserRepository.createFleetRoom(
                chatroomId,
                categoryId,
                roomName,
                fleetRoomType,
                fleetRoomMode,
                fleetRoomTag,
                fleetRoomBackgroundIndex,
            ).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        rxHttpRequestCallBack.requestCode = "chatroom-fleet/create"
    }
}
