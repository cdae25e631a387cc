/*
 * Loads the list of report categories and submits a report about another user, both through
 * UserRepository. Each method wraps its call in rxHttpRequestCallBack, which returns a
 * MutableLiveData; the onRequest block awaits the repository result and stores it in
 * iAwaitLiveData.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.BaseContentListBean
import com.selverel.hbld.data.response.UserProsecutionTypeResponse

import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class ReportUserViewModel : BaseCommonViewModel() {
    // 获取举报分类
    fun userProsecutionTypes(): MutableLiveData<BaseContentListBean<UserProsecutionTypeResponse>> = rxHttpRequestCallBack {
        onRequest = {
            this@rxHttpRequestCallBack.iAwaitLiveData?.value = UserRepository.userProsecutionTypes().await()
        }
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        // requestCode tags this call with its endpoint path, which keeps it apart from the submit
        // request.
        requestCode = "user/prosecution/types"
    }

    // 提交举报
    fun handleProsecution(dstUserId: String, prosecutionContent: String, prosecutionTypeId: String?, prosecutionImages: List<String>?, prosecutionDescription: String): MutableLiveData<Any> = rxHttpRequestCallBack {
        // prosecutionTypeId and prosecutionImages may be null and are passed to the repository
        // unchanged.
        onRequest = {
            this@rxHttpRequestCallBack.iAwaitLiveData?.value = UserRepository.handleProsecution(dstUserId, prosecutionContent, prosecutionTypeId, prosecutionImages, prosecutionDescription).await()
        }
        // Uses the same loading settings as the category request, so both show the qty_loading
        // string while running.
        loadingType = 1
        loadingMessage = getStringExt(R.string.qty_loading)
        requestCode = "user/prosecution/submit"
    }
}
