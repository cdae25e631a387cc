/*
 * Sends a gift, passing all parameters unchanged to the repository, and stores the awaited finish
 * response in the callback's live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.ChatroomSendGiftFinishResponse
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 发起请求
 */
internal suspend fun sendGiftOnRequest(
    requestCallBack: HttpRequestCallBackDsl<ChatroomSendGiftFinishResponse>,
    combo: Int,
    giftSourceEnum: String,
    selectUserId: ArrayList<Int>,
    tag: String,
    giftId: String,
    chatroomId: String,
    fullMic: Boolean,
    count: Int,
    chickenName: String
) {
    // If the live data is null, the safe call skips the right side, so no gift is sent.
    requestCallBack.iAwaitLiveData?.value =
        UserRepository.sendGift(combo, giftSourceEnum, selectUserId, tag, giftId, chatroomId, fullMic, count, chickenName).await()
}
