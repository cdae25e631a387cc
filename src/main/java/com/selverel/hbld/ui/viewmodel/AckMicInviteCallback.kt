/*
 * Fills in a request DSL that answers a hold-mic invitation identified by ackSign.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 应答持麦邀请
 */
internal class AckMicInviteCallback(
    private val ackSign: String,
    private val generalOperateEnum: Boolean
):(HttpRequestCallBackDsl<Any>) -> Unit{
  override fun invoke(dsl: HttpRequestCallBackDsl<Any>) {

                // This is a deferred network call. The answer is sent as "ON" for true and "OFF"
                // for false, and the awaited result goes to iAwaitLiveData only when that is
                // non-null.
                dsl.onRequest = {
                    dsl.iAwaitLiveData?.value =
                        UserRepository.ackMicInvite(ackSign,if(generalOperateEnum) "ON" else "OFF").await()
                }
                //loading框,可以定制Loading框类型以及消息内容
                dsl.loadingType = 1
                dsl.loadingMessage = getStringExt(R.string.qty_loading)
                dsl.requestCode = "chatroom/biz/ack/hold-mic"

    }

}
