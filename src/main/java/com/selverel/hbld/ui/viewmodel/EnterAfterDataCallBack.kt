/*
 * Configures a request DSL for the room data that follows entry, with a loading type of 1, a
 * loading text from resources and a request code.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.response.EnterChatroomAfterEdgeDataResponse

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

//进房后的数据请求
class EnterAfterDataCallBack(private val chatroomId:String, private val roomOwner:Int, private val roomType:String):(HttpRequestCallBackDsl<EnterChatroomAfterEdgeDataResponse>)->Unit {
    override fun invoke(dsl:HttpRequestCallBackDsl<EnterChatroomAfterEdgeDataResponse>) {
        // The stored block runs EnterAfterDataRequest with the captured room id, owner and type
        // only when the DSL calls onRequest.
        dsl.onRequest = {
            EnterAfterDataRequest(dsl, chatroomId, roomOwner, roomType).invoke()
        }
        dsl.loadingType = 1
        dsl.loadingMessage = getStringExt(R.string.qty_loading)
        dsl.requestCode = "chatroom/biz/enter-room/after"
    }
}
