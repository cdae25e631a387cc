/*
 * Fills in a request DSL that acknowledges another user's mic application via
 * UserRepository.ackApplyForMic.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 同意上麦/下麦
 * @param generalOperateEnum 是否同意,true-接受",false-拒绝
 */
internal class AckApplyForMicCallback(
    private val chatroomId: String,
    private val dstUid: String,
    private val generalOperateEnum: Boolean
):(HttpRequestCallBackDsl<Any>) -> Unit{
  /**
   * Only assigns fields, and the call runs later when the DSL invokes onRequest. It is skipped if
   * iAwaitLiveData is null, since Kotlin does not evaluate the right side of a safe-call
   * assignment. true sends "ON" and false sends "OFF".
   */
  override fun invoke(dsl: HttpRequestCallBackDsl<Any>) {

                 //请求体，请求网络
                dsl.onRequest = {
                    dsl.iAwaitLiveData?.value =
                        UserRepository.ackApplyForMic(chatroomId, dstUid,if(generalOperateEnum) "ON" else "OFF").await()

                }
                //loading框,可以定制Loading框类型以及消息内容
                dsl.loadingType = 1
                dsl.loadingMessage = getStringExt(R.string.qty_loading)
                dsl.requestCode = "chatroom/biz/apply-mic/ack"

    }
}
