// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.presenter), not served here: a C2C chat with the user ChatInfo.getId(); shown messages are marked read.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {
    public void removeC2CChatEventListener() {
        removeChatEventListener();
    }

    @Override
    protected boolean belongsToChat(V2TIMMessage msg) {
        return msg.getGroupID() == null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID());
    }

    @Override
    protected void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, callback);
    }

    @Override
    protected void send(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null, callback);
    }

    @Override
    protected void onMessagesShown() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }
}
