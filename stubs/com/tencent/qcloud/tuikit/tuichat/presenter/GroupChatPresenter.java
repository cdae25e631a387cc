// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.presenter), not served here: a chat in the group ChatInfo.getId() (the user must have joined it).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class GroupChatPresenter extends ChatPresenter {
    public void removeGroupChatEventListener() {
        removeChatEventListener();
    }

    @Override
    protected boolean belongsToChat(V2TIMMessage msg) {
        return chatInfo.getId() != null && chatInfo.getId().equals(msg.getGroupID());
    }

    @Override
    protected void loadHistory(int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, callback);
    }

    @Override
    protected void send(V2TIMMessage message, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message, null, chatInfo.getId(), callback);
    }
}
