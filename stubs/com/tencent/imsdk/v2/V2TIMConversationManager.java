// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: the logged-in user's C2C conversations and unread counts on the in-memory server.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!V2TIMStubIM.conversationListeners.contains(listener)) V2TIMStubIM.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMStubIM.conversationListeners.remove(listener);
    }

    /** The listeners get the filter's unread total now and whenever it changes. */
    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        if (!V2TIMStubIM.unreadFilters.contains(filter)) V2TIMStubIM.unreadFilters.add(filter);
        V2TIMStubIM.notifyUnread();
    }

    public void unsubscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        V2TIMStubIM.unreadFilters.remove(filter);
    }

    /** All conversations of the logged-in user, most recent first. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMStubIM.success(callback, V2TIMStubIM.conversations(me));
    }
}
