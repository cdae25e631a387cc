/*
 * Fetches the user's family-member flow reward data from UserRepository and returns the LiveData
 * that the request fills.
 */
package com.selverel.hbld.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.FamilyMemberFlowRewardResponse
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class HostLevelViewModel : BaseCommonViewModel() {


       fun getUserFamilyMemberFlowRewardSituation(): MutableLiveData<FamilyMemberFlowRewardResponse> {
        return rxHttpRequestCallBack {
            // The awaited result is stored through a safe call, so nothing is published while
            // iAwaitLiveData is null; callers observe the returned LiveData.
            onRequest = {
                iAwaitLiveData?.value = UserRepository.getUserFamilyMemberFlowRewardSituation().await()
            }
            loadingType = 1
            loadingMessage = getStringExt(R.string.qty_loading)
            requestCode = "family/family-user/week-flow/award"
        }
    }

}
