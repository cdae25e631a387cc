/*
 * Wraps UserRepository wallet requests in mvvmhelper's rxHttpRequest builders: recharge gear
 * paging, asset info, income-to-gold exchange preview and submit, withdrawal target listing, and
 * payment order creation. The paged recharge-gear list writes into listData and keeps the next
 * page number in pageIndex, which persists between calls. The remaining methods use
 * rxHttpRequestCallBack and publish their awaited result through the builder's iAwaitLiveData.
 * Every request sets a requestCode plus a loading type and message.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.IncomeExchangeGoldResponse
import com.selverel.hbld.data.response.RechargeGearPageResponse
import com.selverel.hbld.data.response.UserAssetInfoData
import com.selverel.hbld.data.response.WithdrawalBanCardBean
import com.selverel.hbld.data.response.WxPayEntity
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class MyWalletViewModel : BaseCommonViewModel() {

    var listData = MutableLiveData<ApiGameHallPagerResponse<RechargeGearPageResponse>>()
    /**
     * Holds the next page to request, starting at 1. For example, after two successful loads it is
     * 3, and a refresh resets it to 1.
     */
    var pageIndex = 1



    fun rechargeGearList(isRefresh:Boolean,loadingXml:Boolean=false,pageSize:Int) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex is incremented only after await returns, so if await throws, the same page
            // is requested again next time.
            onRequest = {
                listData.value = UserRepository.rechargeGearList(pageIndex,pageSize).await()
                pageIndex++
            }
            // 2 = loading layout, 0 = no loading indicator
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "recharge-gear/list"
            isRefreshRequest = isRefresh
        }

    }

      fun getByUserId() = rxHttpRequestCallBack<UserAssetInfoData> {
          // The safe call means that when iAwaitLiveData is null, the fetched value is discarded.
          onRequest = {
              iAwaitLiveData?.value = UserRepository.getByUserId().await()
          }
          // Every callback-style request here uses loading type 1, while the list request uses 0
          // or 2.
          loadingType = 1
          loadingMessage = getStringExt(R.string.qty_loading)
          requestCode = "asset/info"
      }


    fun exchangeGoldCoinPreview(income:String)= rxHttpRequestCallBack<IncomeExchangeGoldResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.exchangeGoldCoinPreview(income).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "asset/income/exchange/preview"
    }

    /**
     * The result is typed Any, so the response body is passed on without a specific model.
     */
    fun exchangeGoldCoin(income:String,goldCoin:String,useId:String)= rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.exchangeGoldCoin(income,goldCoin,useId).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "asset/income/exchange"
    }


    fun withdrawalBankCardList(withdrawalType:String)= rxHttpRequestCallBack<BaseConfigResponse<List<WithdrawalBanCardBean>>> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.withdrawalBankCardList(withdrawalType).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "user-withdrawal/withdrawal-target/list"
    }

    fun createOrder(payChannel:String,amount:Int)= rxHttpRequestCallBack<WxPayEntity> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.createOrder(payChannel,amount).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "pay-order/create"
    }
}
