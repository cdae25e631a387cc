// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: the client entry point, talking to the in-memory server of V2TIMStubIM.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /**
     * sdkAppID and config are ignored, and the connection is reported as successful straight away,
     * whereas Tencent IM connects to its servers for that app and reports the outcome later.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        V2TIMStubIM.sdkListener = listener;
        if (listener != null) V2TIMStubIM.post(listener::onConnectSuccess);
        return true;
    }

    /** Any non-empty userSig is accepted: there is no account server to check it against. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        V2TIMStubIM.login(userID);
        V2TIMStubIM.success(callback);
    }

    public void logout(V2TIMCallback callback) {
        V2TIMStubIM.logout();
        V2TIMStubIM.success(callback);
    }

    public String getLoginUser() {
        return V2TIMStubIM.loginUser;
    }

    /** Joins (and if need be creates) the group. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (groupID == null || groupID.isEmpty()) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_INVALID_PARAMETERS, "groupID is empty");
        } else {
            // Tencent IM fails for a group that does not exist instead of creating it, as this
            // stub does.
            V2TIMStubIM.join(groupID, me);
            V2TIMStubIM.success(callback);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!V2TIMStubIM.quit(groupID, me)) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        } else {
            V2TIMStubIM.success(callback);
        }
    }

    /** Sends to the other members of a group the sender has joined; returns the message id (null on failure). */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // priority is ignored here, while Tencent IM uses it to decide which messages go first
        // when a group's traffic is throttled.
        V2TIMMessage m = V2TIMStubIM.newMessage(V2TIMStubIM.loginUser, null, customData);
        return V2TIMManager.getMessageManager().sendMessage(m, null, groupID, callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = V2TIMStubIM.loginUser;
        if (me == null) {
            V2TIMStubIM.error(callback, V2TIMStubIM.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMStubIM.setProfile(me, info);
        V2TIMStubIM.success(callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!V2TIMStubIM.simpleListeners.contains(listener)) V2TIMStubIM.simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        V2TIMStubIM.simpleListeners.remove(listener);
    }
}
