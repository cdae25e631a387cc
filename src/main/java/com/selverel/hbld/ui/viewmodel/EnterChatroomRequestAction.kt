/*
 * Runs the enter-room request and puts its awaited result into the dsl's await LiveData.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.EnterChatroomInfoResponse

import kotlinx.coroutines.CoroutineScope

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class EnterChatroomRequestAction(
    private val dsl: HttpRequestCallBackDsl<EnterChatroomInfoResponse>,
    // 下面三个参数是request动作的请求参数
    private val chatroomId: String?,
    private val playerRecordId: String?,
    private val fleetInvitationSign: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If iAwaitLiveData is not set, no request is made. The scope parameter is not used.
        dsl.iAwaitLiveData?.let {
            val await = UserRepository
                .enterChatroom(
                    chatroomId,
                    playerRecordId,
                    fleetInvitationSign
                )
            // Suspends until the repository result arrives. If await throws, the value stays
            // unchanged and the error leaves invoke.
            it.value = await.await()
        }
    }
}
