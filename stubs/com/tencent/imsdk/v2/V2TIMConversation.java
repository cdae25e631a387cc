// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: a conversation of the logged-in user, as it stood when it was read.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;

    V2TIMConversation() {
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
