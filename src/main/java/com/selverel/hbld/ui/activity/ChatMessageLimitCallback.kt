/*
 * Marks the shared ChatMessageInfoBean as answered, copies the MessageLimitBean content into
 * isSendMessage, and broadcasts the bean on the LiveEventBus channel
 * "chatmeeageinfo_liveent_message_result".
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.MessageLimitBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import kotlin.jvm.internal.Ref

internal class ChatMessageLimitCallback(val chatMessageInfoBeanRef: Ref.ObjectRef<ChatMessageInfoBean>) :
    (MessageLimitBean) -> Unit {
    override fun invoke(value: MessageLimitBean) {
        // The bean is read from the Ref when the callback runs, so every holder of the same Ref
        // sees these changes.
        chatMessageInfoBeanRef.element.isSuccess = true
        chatMessageInfoBeanRef.element.isSendMessage = value.content
        LiveEventBus
            .get(
                "chatmeeageinfo_liveent_message_result",
                ChatMessageInfoBean::class.java
            )
            .post(chatMessageInfoBeanRef.element)
    }
}
