/*
 * Fetches pet album data from UserRepository through the mvvmhelper request helpers, each tagged
 * with a requestCode and a loading type. The paged list goes through petAlbums, which publishes
 * each page to listData and advances pageIndex so that successive calls walk forward through the
 * pages. The detail, summary-count, wear and cancel-wear calls each post their awaited result to
 * iAwaitLiveData instead of a field on this class.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ApiGameHallPagerResponse
import com.selverel.hbld.data.response.PetAlbumDetailResponse
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.data.response.UserPetsSummaryCountInfoResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * @Description: 宠物图鉴
 */
class PetAlbumCategoryViewModel : BaseCommonViewModel() {

    /**
     * Next page to request, starting at 1; for example, after pages 1 and 2 load it holds 3.
     */
    var pageIndex: Int = 1

    /**
     * Holds only the most recently loaded page, so each new page replaces the previous one rather
     * than being appended.
     */
    var listData = MutableLiveData<ApiGameHallPagerResponse<PetAlbumPageResponse>>()


    fun petAlbums(
        isRefresh: Boolean,
        loadingXml: Boolean = false,
        pageSize: Int,
        petCategoryCode: String?
    ) {
        // Resetting before the request is built makes a refresh fetch page 1 again.
        if (isRefresh) {
            pageIndex = 1
        }
        // pageIndex is incremented only after the await returns, so a failed request leaves the
        // same page to be retried.
        rxHttpRequest {
            onRequest = {
                listData.value = UserRepository.petAlbums(pageIndex, pageSize, petCategoryCode).await()
                pageIndex++
            }
            // 2: loading layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            loadingMessage = getStringExt(R.string.qty_pull_net_ing)
            requestCode = "pets-album/s"
            refreshRequest = isRefresh
        }
    }


    fun getUserPetSummaryCountInfo() = rxHttpRequestCallBack<UserPetsSummaryCountInfoResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.getUserPetSummaryCountInfo().await()
        }
        // Unlike petAlbums, these calls fix the loading type instead of choosing it from a
        // parameter.
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "pets-album/user-pet-summery-count"
    }


    fun petAlbumDetail(petId: String?) = rxHttpRequestCallBack<PetAlbumDetailResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.petAlbumDetail(petId).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "pets-album/detail"
    }

    fun userWearPet(petId: String?) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.userWearPet(petId).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "pet/wear-pet"
    }

    fun cancelWearPet(petId: String?) = rxHttpRequestCallBack<Any> {
        onRequest = {
            iAwaitLiveData?.value = UserRepository.cancelWearPet(petId).await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "pet/wear-pet/cancel"
    }

}
