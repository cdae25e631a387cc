/*
 * When a MessageLimitBean arrives, posts the upload message held by the CheckFileMessageEntity on
 * "send_picture_event_bus_success_event"; the bean's contents are never read, so any reply
 * triggers the post.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.data.response.CheckFileMessageEntity
import com.selverel.hbld.data.response.MessageLimitBean
import com.selverel.hbld.data.response.TUIMessageBeanUpLoadMessage

internal class SendPictureCallback(val entity: CheckFileMessageEntity) :
    (MessageLimitBean) -> Unit {
    override fun invoke(value: MessageLimitBean) {
        LiveEventBus
            .get(
                "send_picture_event_bus_success_event",
                TUIMessageBeanUpLoadMessage::class.java
            )
            .post(entity.getmTUIMessageBeanUpLoadMessage())
    }
}
