package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.FleetRoomBasicDataBean
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * Fetches the data needed before creating a fleet room, for a single categoryId.
 */
class LiveBroadcastRoomViewModelCreateFleetRoomBeforePreviewData1(
    private val categoryId: String,
) :
    Function1<HttpRequestCallBackDsl<FleetRoomBasicDataBean>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<FleetRoomBasicDataBean>) {
        // The awaited result replaces the live data value. With no live data, the fetch is skipped
        // rather than run and discarded.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData
                ?.value = UserRepository.createFleetRoomBeforePreviewData(
                categoryId
            ).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = getStringExt(R.string.qty_loading)
        rxHttpRequestCallBack.requestCode = "chatroom-fleet/create-fleet-before-data"
    }
}
