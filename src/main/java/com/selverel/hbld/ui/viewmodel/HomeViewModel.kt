/*
 * Exposes five home-screen requests, each of which wraps one UserRepository call in
 * rxHttpRequestCallBack and hands the caller the MutableLiveData that comes back. Inside each
 * request block, the awaited repository result is assigned to iAwaitLiveData. Every request sets
 * loadingType 1 and a loading message read from the same string resource.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.CategoryBean
import com.selverel.hbld.data.response.ContentBannerBean
import com.selverel.hbld.data.response.EnterChatroomInfoResponse
import com.selverel.hbld.data.response.UserSignInAwardResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class HomeViewModel : BaseCommonViewModel() {

    /**
     * The location argument is passed unchanged to the repository. This is the only request here
     * that sets no requestCode.
     */
    fun getEffectiveListCallBack(location: String): MutableLiveData<ContentBannerBean> {
        return rxHttpRequestCallBack<ContentBannerBean> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getEffectiveList(location).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }

    fun getHomeCategoryTag(): MutableLiveData<ArrayList<CategoryBean>> {
        return rxHttpRequestCallBack<ArrayList<CategoryBean>> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getHomeCategoryTag().await()
            }
            requestCode = "index-category/s"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }

    fun myRoomInfo(): MutableLiveData<EnterChatroomInfoResponse> {
        return rxHttpRequestCallBack<EnterChatroomInfoResponse> {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.myRoomInfo().await()
            }
            requestCode = "chatroom/biz/room/my"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }
    /**
     * No type argument is written here, so Kotlin infers it from the declared return type,
     * UserSignInAwardResponse.
     */
    fun getSignInAwards(): MutableLiveData<UserSignInAwardResponse> {
        return rxHttpRequestCallBack  {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getSignInAwards().await()
            }
            requestCode = "sign-in/s"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }

    /**
     * As in getSignInAwards, the type argument is inferred from the return type, here a list of
     * Int.
     */
    fun signIn(): MutableLiveData<List<Int>> {
        return rxHttpRequestCallBack  {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.signIn().await()
            }
            requestCode = "sign-in/j"
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt()
        }
    }

}
