/*
 * Clears one user's mic star value in a room and publishes the repository result through the
 * callback.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 清除房间内指定用户的麦位星值
 */
internal suspend fun clearUserMicStarRequest(
    callback: HttpRequestCallBackDsl<Any>,
    chatroomId: String,
    dstUserId: Int
) {
    // Without a loading setup or request code, this suspends until the repository call completes.
    callback.iAwaitLiveData?.value = UserRepository.clearUserMicStar(chatroomId, dstUserId).await()
}
