// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: message sending (text, image), history and read marks on the in-memory server.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!V2TIMStubIM.advancedListeners.contains(listener)) V2TIMStubIM.advancedListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMStubIM.advancedListeners.remove(listener);
    }

    /** A text message from the logged-in user, to be sent with sendMessage. */
    public V2TIMMessage createTextMessage(String text) {
        return V2TIMStubIM.newMessage(V2TIMStubIM.loginUser, text, null);
    }

    /** An image message of the picture at imagePath from the logged-in user, to be sent with sendMessage. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = V2TIMStubIM.newMessage(V2TIMStubIM.loginUser, null, null);
        message.imageElem = new V2TIMImageElem(imagePath);
        return message;
    }

    /**
     * Sends to the user receiver (C2C) or to the group groupID; returns the message id, or null
     * when the message is refused (not logged in, no addressee, or not a member of the group).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        message.sender = me;
        if (groupID != null && !groupID.isEmpty()) {
            if (!V2TIMStubIM.isMember(groupID, me)) {
                V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
                return null;
            }
            V2TIMStubIM.sendGroup(message, groupID, true);
        } else if (receiver != null && !receiver.isEmpty()) {
            V2TIMStubIM.sendC2C(message, receiver, true);
        } else {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_INVALID_PARAMETERS, "no receiver or groupID");
            return null;
        }
        V2TIMStubIM.success(callback, message);
        return message.getMsgID();
    }

    /** The last count messages between the logged-in user and userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMStubIM.success(callback, V2TIMStubIM.c2cHistory(me, userID, count));
    }

    /** The last count messages of the group, oldest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (V2TIMStubIM.loginUser == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMStubIM.success(callback, V2TIMStubIM.groupHistory(groupID, count));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMStubIM.markC2CRead(me, userID);
        V2TIMStubIM.success(callback);
    }
}
