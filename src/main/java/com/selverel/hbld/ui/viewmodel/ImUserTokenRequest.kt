package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.KeyValueEntity
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal suspend fun imUserTokenRequest(
    type: HttpRequestCallBackDsl<KeyValueEntity>,
    zegoFlowUserTokenSceneEnum: String
) {

            // Runs immediately and sets no loading type or request code. If iAwaitLiveData is
            // null, the call is skipped.
            type.iAwaitLiveData?.value = UserRepository.getImUserToken(zegoFlowUserTokenSceneEnum).await()

}
