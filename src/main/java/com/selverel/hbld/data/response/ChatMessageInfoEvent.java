/*
 * Holds string keys for chat-message and picture-sending events. The class has no state, and its
 * empty constructor only lets callers create instances.
 */
package com.selverel.hbld.data.response;

public class ChatMessageInfoEvent {
    public static final String CHATMEEAGEINFO_LIVEENT_MESSAGE = "chatMeeageInfo_liveEnt_message";//发送获取呢绒用户消息
    public static final String CHATMEEAGEINFO_LIVEENT_MESSAGE_RESULT = "chatmeeageinfo_liveent_message_result";//公屏消息

    public static final String SEND_PICTURE_EVENT_BUS_EVENT = "send_picture_event_bus_event";//选择发送图片
    public static final String SEND_PICTURE_EVENT_BUS_SUCCESS_EVENT = "send_picture_event_bus_success_event";//发送图片成功

    public ChatMessageInfoEvent() {

    }
}
