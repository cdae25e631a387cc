/*
 * Requests the member's weekly gear-shift info behind a loading dialog and returns the LiveData
 * from rxHttpRequestCallBack. The request block puts the awaited response into iAwaitLiveData for
 * the caller to observe.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.UserWeekGearShiftInfoUpperLayerResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * 档位仪表盘
 */
class GearGaugeViewModel: BaseCommonViewModel() {

    fun getOpenBlackPlayersList(): MutableLiveData<ApiGameHallPagerResponse<UserWeekGearShiftInfoUpperLayerResponse>> {
        return rxHttpRequestCallBack {
            // Because of the ?. call, the response is dropped and nothing is stored when
            // iAwaitLiveData is null.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getMemberWeekGearShiftInfo().await()
            }
            // 1: loading dialog
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "family/member/week/gear-shift-info"
        }
    }

}
