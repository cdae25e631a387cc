/*
 * Builds a follow request between two user ids. with(type) makes the assignments target the DSL,
 * and the stored block awaits the repository call and posts the result.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

internal class FollowFansFollowRequest(
    private val userId: String,
    private val dstUid: String,
    private val isFollow: Boolean,
) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(type: HttpRequestCallBackDsl<Any>) {
        with(type) {
            onRequest = {
                iAwaitLiveData?.value = UserRepository.followFansFollow(
                    userId,
                    dstUid,
                    isFollow
                ).await()
            }
            loadingType = 1
            loadingMessage = R.string.qty_loading.getStringExt() //提示消息
            requestCode = "follow-fans/follow"
        }
    }
}
