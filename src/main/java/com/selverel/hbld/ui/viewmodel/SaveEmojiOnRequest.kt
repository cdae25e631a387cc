/*
 * Suspends to save an emoji URL and stores the awaited result in the callback's live data; if that
 * live data is null, the safe-call assignment skips the right side, so no save is sent.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 发起请求
 */
internal suspend fun saveEmojiOnRequest(requestCallBack: HttpRequestCallBackDsl<Any>, emojiUrl: String) {
    requestCallBack.iAwaitLiveData?.value =
        UserRepository.saveEmoji(emojiUrl).await()
}
