/*
 * Fills in a request DSL for applying for or leaving a mic slot. onRequest awaits
 * UserRepository.applyForMicOrCancel and stores the result in iAwaitLiveData.
 */
package com.selverel.hbld.ui.viewmodel

import com.selverel.hbld.R
import com.selverel.hbld.data.repository.UserRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 上麦/下麦
 * @param  isNeedNotice 是否需要通知,true-需要",false-不需要
 */
internal class ApplyForMicOrCancelCallback(
    private val isNeedNotice: Boolean,
    private val chatroomId: String?,
    private val micOrder: String?,
    private val generalOperateEnum: String?
):(HttpRequestCallBackDsl<Any>) -> Unit{
  override fun invoke(dsl: HttpRequestCallBackDsl<Any>) {

                // The nullable arguments pass through unchanged, and generalOperateEnum is
                // forwarded as given rather than mapped from a Boolean.
                dsl.onRequest = {
                    dsl.iAwaitLiveData?.value =
                        UserRepository.applyForMicOrCancel(chatroomId,micOrder, generalOperateEnum).await()
                }
                //loading框,可以定制Loading框类型以及消息内容
                dsl.loadingType = 1
                dsl.loadingMessage = getStringExt(R.string.qty_loading)
                dsl.requestCode = "chatroom/biz/apply-for-mic"
                // Stored on the DSL alongside the request, and not sent to applyForMicOrCancel.
                dsl.intentData = isNeedNotice

    }
}
