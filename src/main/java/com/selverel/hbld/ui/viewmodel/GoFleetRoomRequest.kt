/*
 * Awaits goFleetRoom for one chatroom and hands the untyped result to the DSL's awaitable live
 * data.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.data.repository.UserRepository

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

class GoFleetRoomRequest(private val dsl:HttpRequestCallBackDsl<Any>,private val chatroomId:String) {
    suspend fun invoke(){
        dsl.iAwaitLiveData?.value = UserRepository.goFleetRoom(
            chatroomId
        ).await()
        }
}
