/*
 * Awaits the post-entry room data from UserRepository and publishes it through the DSL's awaitable
 * live data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class EnterAfterDataRequest(private val dsl:HttpRequestCallBackDsl<EnterChatroomAfterEdgeDataResponse>, private val chatroomId:String, private val roomOwner:Int, private val roomType:String) {
        suspend fun invoke(){
            // Because of the safe call, a null iAwaitLiveData skips the repository call entirely.
            dsl.iAwaitLiveData?.value = UserRepository.enterAfterData(
                chatroomId, roomOwner, roomType
            ).await()
        }
}
