// Stand-in for TUIKit (TUIConversation) (com.tencent.qcloud.tuikit.tuiconversation.presenter), not served here: the logged-in user's conversation list on the IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/** Callbacks come on the main thread. */
public class ConversationPresenter {
    public interface ConversationListListener {
        /** Most recent first, after every change. */
        void onConversationListChanged(List<V2TIMConversation> conversations);
    }

    private ConversationListListener listener;
    private V2TIMConversationListener imListener;

    public void setConversationListListener(ConversationListListener listener) {
        this.listener = listener;
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                if (listener != null) listener.onConversationListChanged(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Reloads the list whenever a conversation is added or changes. */
    public void initListener() {
        if (imListener != null) return;
        imListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(imListener);
    }

    public void destroy() {
        if (imListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(imListener);
            imListener = null;
        }
    }
}
