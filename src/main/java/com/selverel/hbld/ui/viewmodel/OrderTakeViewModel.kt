/*
 * Places a player order through UserRepository, showing a loading message while the request runs,
 * and returns the LiveData that the callback-style request helper provides for its result.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack
import rxhttp.wrapper.coroutines.await

class OrderTakeViewModel : BaseCommonViewModel() {

    /**
     * 下陪玩订单
     */
    fun placePlayerOrder(thirdPartyGameNickname: String?, playerId: String, price: String, num: String): MutableLiveData<Any> {
        // The awaited repository result is stored in iAwaitLiveData; if that is null, the result
        // is not stored.
        return rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.placePlayerOrder(thirdPartyGameNickname, playerId, price, num).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(com.selverel.hbld.R.string.qty_loading)
        }
    }
}
