/*
 * Backs a dress-up mall screen by loading paged prop lists by category into listData and by
 * sending one-shot requests to buy, list owned props, equip, and count props per type. The paging
 * state lives in pageIndex: getDressUpMallList resets it on refresh and advances it only after a
 * fetch completes. The other calls build rxHttpRequestCallBack requests that write their result
 * into iAwaitLiveData. Each request sets a loading type, a loading message and a requestCode
 * naming its endpoint.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.BaseConfigResponse
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.data.response.PropsTypeCountMapBean
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class DressUpMallViewmodel : BaseCommonViewModel() {

    /**
     * Holds the next page to request; it starts at 1, so consecutive non-refresh calls move
     * forward one page at a time.
     */
    var pageIndex = 1

    var listData: MutableLiveData<ApiGameHallPagerResponse<ConfigPropsNicknameColorResponse>> =
        MutableLiveData()

    fun getDressUpMallList(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        isPostion: Int,
    ) {

        // A refresh restarts from page 1, while a load-more call keeps the current pageIndex.
        if (isRefresh) pageIndex = 1

        rxHttpRequest {
            // pageIndex++ runs after the await, so if the request throws, the page number stays
            // the same and the same page is asked for again next time.
            onRequest = {
                listData.value =
                    UserRepository.getDressUpMallList(pageIndex, pageSize, isPostion).await()
                pageIndex++
            }
            // 2 shows the loading layout, 0 shows no loading
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_loading)
            // isPostion selects both the repository category and this code; for example, 3 gives
            // "mall/props/car/list", and any value outside 1..7 gives an empty code.
            requestCode = when (isPostion) {
                1 -> {
                    "mall/props/bubble/list"
                }
                2 -> {
                    "mall/props/avatar/list"
                }
                3 -> {
                    "mall/props/car/list"
                }
                4 -> {
                    "mall/props/mic-aperture/list"
                }
                5 -> {
                    "mall/props/pendant/list"
                }
                6 -> {
                    "mall/props/title/list"
                }
                7 -> {
                    "mall/props/nickname/list"
                }
                else -> ""
            }
            isRefreshRequest = isRefresh
        }

    }

    fun goToBuySomeThingGood(
        userId: String,
        id: String,
        count: String,
        propsTypeEnum: String,
    ) = rxHttpRequestCallBack<Any> {
        // The safe call skips the assignment when iAwaitLiveData is null, so the result is then
        // dropped.
        onRequest = {

            iAwaitLiveData?.value = UserRepository.propsBuy(userId, id, count, propsTypeEnum).await()

        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "mall/props/buy"
    }


    fun listDressCenter(propsType: String) =
        rxHttpRequestCallBack<BaseConfigResponse<List<ConfigPropsNicknameColorResponse>>> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.listDressCenter(propsType).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "mall/props/list-dress-center"
        }

    fun dressUp(userId: String, id: String, dressUp: Boolean, propsType: String?) =
        rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.dressUp(userId, id, dressUp, propsType).await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "mall/props/dress-up"
        }


    fun getUserDressPropsSummaryCountInfo() =
        rxHttpRequestCallBack<PropsTypeCountMapBean> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getUserDressPropsSummaryCountInfo().await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "mall/props/user-props-summery-count"
        }
}
