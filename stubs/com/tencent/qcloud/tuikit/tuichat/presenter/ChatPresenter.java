// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.presenter), not served here: the messages of one chat (history, new ones, sending text and images) on the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Callbacks come on the main thread. Set the ChatInfo, then loadMessages; initListener adds incoming messages. */
public abstract class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    private static final int HISTORY_COUNT = 100;

    public interface MessageListener {
        /** The whole list, oldest first, after every change. */
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    protected ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageListener messageListener;
    private V2TIMAdvancedMsgListener imListener;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public List<TUIMessageBean> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    /** Adds the new messages of this chat to the list as they arrive. */
    public void initListener() {
        if (imListener != null) return;
        imListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg == null || chatInfo == null || !belongsToChat(msg) || contains(msg.getMsgID())) return;
                messages.add(toMessageBean(msg));
                onMessagesShown();
                notifyChanged();
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(imListener);
    }

    public void removeChatEventListener() {
        if (imListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(imListener);
            imListener = null;
        }
    }

    /** Replaces the list with the chat's latest messages. */
    public void loadMessages() {
        if (chatInfo == null) return;
        loadHistory(HISTORY_COUNT, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.clear();
                for (V2TIMMessage m : list) messages.add(toMessageBean(m));
                onMessagesShown();
                notifyChanged();
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "loadMessages failed: " + code + " " + desc);
            }
        });
    }

    /** Sends a text message to this chat; on success it is added to the list. */
    public void sendTextMessage(String text, V2TIMValueCallback<TUIMessageBean> callback) {
        sendMessage(toMessageBean(V2TIMManager.getMessageManager().createTextMessage(text)), callback);
    }

    /** Sends a message built on a new IM message (text or image) to this chat; on success it is added to the list. */
    public void sendMessage(TUIMessageBean messageBean, V2TIMValueCallback<TUIMessageBean> callback) {
        send(messageBean.getV2TIMMessage(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                TUIMessageBean bean = toMessageBean(sent);
                if (!contains(sent.getMsgID())) messages.add(bean);
                notifyChanged();
                if (callback != null) callback.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "send failed: " + code + " " + desc);
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    protected abstract boolean belongsToChat(V2TIMMessage msg);

    protected abstract void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback);

    protected abstract void send(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback);

    /** Called when messages have been shown (C2C marks them read). */
    protected void onMessagesShown() {
    }

    private boolean contains(String msgID) {
        for (TUIMessageBean b : messages) {
            if (msgID != null && msgID.equals(b.getId())) return true;
        }
        return false;
    }

    private void notifyChanged() {
        if (messageListener != null) messageListener.onMessagesChanged(getMessages());
    }

    /** Text messages as TextMessageBean, images as ImageMessageBean; custom ones by their payload's businessID (TUIChatService.registerCustomMessage), else CustomMessageBean. */
    public static TUIMessageBean toMessageBean(V2TIMMessage msg) {
        TUIMessageBean bean = null;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            bean = new ImageMessageBean();
        } else if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
            try {
                String json = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                Class<? extends TUIMessageBean> c = TUIChatService.getCustomMessageClass(new JSONObject(json).optString("businessID", null));
                if (c != null) bean = c.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                TUIChatLog.i(TAG, "custom message shown as text: " + e);
            }
        }
        if (bean == null) bean = new CustomMessageBean();
        bean.setCommonAttribute(msg);
        return bean;
    }
}
