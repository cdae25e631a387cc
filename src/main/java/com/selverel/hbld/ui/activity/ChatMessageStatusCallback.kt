/*
 * Handles a nullable String reply: it sets isSuccess, stores what isEmptyNotNull returns for the
 * reply as isSendMessage, and posts the shared bean on the "chatmeeageinfo_liveent_message_result"
 * channel.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.utils.isEmptyNotNull
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatMessageInfoBean
import kotlin.jvm.internal.Ref

internal class ChatMessageStatusCallback(val chatMessageInfoBeanRef: Ref.ObjectRef<ChatMessageInfoBean>) :
    (String?) -> Unit {
    override fun invoke(value: String?) {
        chatMessageInfoBeanRef.element.isSuccess = true
        // A null reply is passed through isEmptyNotNull rather than assigned directly.
        chatMessageInfoBeanRef.element.isSendMessage = isEmptyNotNull(value)
        LiveEventBus
            .get(
                "chatmeeageinfo_liveent_message_result",
                ChatMessageInfoBean::class.java
            )
            .post(chatMessageInfoBeanRef.element)
    }
}
