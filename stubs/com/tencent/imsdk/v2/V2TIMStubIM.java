// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: the in-memory server (users, groups, histories, unread counts) and the client state of this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Process-wide; every method runs under the class lock, listeners and callbacks on the main thread. */
final class V2TIMStubIM {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final class Conv {
        int unread;
        V2TIMMessage last;
    }

    // server
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    /**
     * Histories, profiles, memberships and conversations live only in this process's memory and
     * are lost when it ends, whereas the Tencent IM service keeps them on its servers.
     */
    private static final Map<String, List<V2TIMMessage>> groupHistory = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> c2cHistory = new HashMap<>();
    private static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** user -> peer -> conversation, most recent last. */
    private static final Map<String, LinkedHashMap<String, Conv>> c2cConversations = new HashMap<>();

    // client of this process
    static volatile String loginUser;
    static V2TIMSDKListener sdkListener;
    static final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMConversationListFilter> unreadFilters = new CopyOnWriteArrayList<>();

    private static Handler mainHandler;

    private V2TIMStubIM() {
    }

    static synchronized void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    static void success(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void error(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void success(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void error(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    // --- accounts ---

    static synchronized void login(String userID) {
        // Takes no UserSig, so any user id logs in at once, whereas the Tencent IM login fails
        // when the signature does not verify.
        loginUser = userID;
        profiles.computeIfAbsent(userID, id -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setUserID(id);
            return info;
        });
        notifyUnread();
    }

    static synchronized void logout() {
        loginUser = null;
    }

    static synchronized boolean kickOffline(String userID) {
        if (userID == null || !userID.equals(loginUser)) return false;
        loginUser = null;
        V2TIMSDKListener l = sdkListener;
        if (l != null) post(l::onKickedOffline);
        return true;
    }

    static synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo stored = new V2TIMUserFullInfo();
        stored.setUserID(userID);
        stored.setNickname(info.getNickname());
        stored.setFaceUrl(info.getFaceUrl());
        profiles.put(userID, stored);
    }

    private static void fillUser(V2TIMUserInfo target, String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        target.userID = userID;
        target.nickName = p != null ? p.getNickname() : null;
        target.faceUrl = p != null ? p.getFaceUrl() : null;
    }

    // --- groups ---

    static synchronized void join(String groupID, String userID) {
        groupMembers.computeIfAbsent(groupID, g -> new LinkedHashSet<>()).add(userID);
    }

    static synchronized boolean quit(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.remove(userID);
    }

    static synchronized boolean isMember(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(userID);
    }

    // --- messages ---

    static synchronized V2TIMMessage newMessage(String from, String text, byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.sender = from;
        if (text != null) m.textElem = new V2TIMTextElem(text);
        if (data != null) m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    private static void stamp(V2TIMMessage m) {
        m.msgID = UUID.randomUUID().toString();
        m.timestamp = System.currentTimeMillis() / 1000;
        V2TIMUserFullInfo p = profiles.get(m.sender);
        m.nickName = p != null ? p.getNickname() : null;
        m.faceUrl = p != null ? p.getFaceUrl() : null;
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "\n" + b : b + "\n" + a;
    }

    private static Conv conv(String user, String peer, boolean[] created) {
        LinkedHashMap<String, Conv> convs = c2cConversations.computeIfAbsent(user, u -> new LinkedHashMap<>());
        Conv c = convs.remove(peer);
        if (c == null) {
            c = new Conv();
            created[0] = true;
        }
        convs.put(peer, c);
        return c;
    }

    /**
     * Stores a C2C message and delivers it to this process's listeners when the logged-in user is
     * the addressee; when the logged-in user is the sender and the message was not sent from this
     * process, it is synced to the advanced listeners.
     */
    static synchronized void sendC2C(V2TIMMessage m, String to, boolean fromThisClient) {
        String from = m.sender;
        m.receiver = to;
        stamp(m);
        c2cHistory.computeIfAbsent(pairKey(from, to), k -> new ArrayList<>()).add(m);
        boolean[] senderNew = {false};
        conv(from, to, senderNew).last = m;
        boolean[] receiverNew = {false};
        if (!from.equals(to)) {
            Conv rc = conv(to, from, receiverNew);
            rc.last = m;
            rc.unread++;
        }
        String me = loginUser;
        if (to.equals(me) && !from.equals(me)) {
            if (m.customElem != null) {
                V2TIMUserInfo sender = new V2TIMUserInfo();
                fillUser(sender, from);
                byte[] data = m.customElem.getData();
                post(() -> {
                    for (V2TIMSimpleMsgListener l : simpleListeners) l.onRecvC2CCustomMessage(m.msgID, sender, data);
                });
            }
            postNewMessage(m);
            postConversation(me, from, receiverNew[0]);
            notifyUnread();
        } else if (from.equals(me)) {
            if (!fromThisClient) postNewMessage(m);
            postConversation(me, to, senderNew[0]);
        }
    }

    /** Stores a group message and delivers it to this process's logged-in user if a member other than the sender. */
    static synchronized void sendGroup(V2TIMMessage m, String groupID, boolean fromThisClient) {
        String from = m.sender;
        m.groupID = groupID;
        stamp(m);
        groupHistory.computeIfAbsent(groupID, k -> new ArrayList<>()).add(m);
        String me = loginUser;
        if (me == null) return;
        if (!me.equals(from) && isMember(groupID, me)) {
            if (m.customElem != null) {
                V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
                fillUser(sender, from);
                byte[] data = m.customElem.getData();
                post(() -> {
                    for (V2TIMSimpleMsgListener l : simpleListeners) l.onRecvGroupCustomMessage(m.msgID, groupID, sender, data);
                });
            }
            postNewMessage(m);
        } else if (me.equals(from) && !fromThisClient) {
            postNewMessage(m);
        }
    }

    private static void postNewMessage(V2TIMMessage m) {
        post(() -> {
            for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(m);
        });
    }

    private static void postConversation(String user, String peer, boolean created) {
        List<V2TIMConversation> list = Collections.singletonList(snapshot(user, peer));
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (created) l.onNewConversation(list);
                else l.onConversationChanged(list);
            }
        });
    }

    private static V2TIMConversation snapshot(String user, String peer) {
        Conv c = c2cConversations.get(user).get(peer);
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = "c2c_" + peer;
        v.type = V2TIMConversation.V2TIM_C2C;
        v.userID = peer;
        V2TIMUserFullInfo p = profiles.get(peer);
        v.showName = p != null && p.getNickname() != null && !p.getNickname().isEmpty() ? p.getNickname() : peer;
        v.faceUrl = p != null ? p.getFaceUrl() : null;
        v.unreadCount = c.unread;
        v.lastMessage = c.last;
        return v;
    }

    static synchronized List<V2TIMMessage> c2cHistory(String user, String peer, int count) {
        return tail(c2cHistory.get(pairKey(user, peer)), count);
    }

    static synchronized List<V2TIMMessage> groupHistory(String groupID, int count) {
        return tail(groupHistory.get(groupID), count);
    }

    private static List<V2TIMMessage> tail(List<V2TIMMessage> all, int count) {
        if (all == null) return new ArrayList<>();
        return new ArrayList<>(all.subList(Math.max(0, all.size() - Math.max(count, 0)), all.size()));
    }

    /** Conversations of the logged-in user, most recent first. */
    static synchronized List<V2TIMConversation> conversations(String user) {
        List<V2TIMConversation> list = new ArrayList<>();
        // Only C2C conversations are kept, so group chats never appear in this list, unlike the
        // Tencent IM conversation list, which includes groups.
        LinkedHashMap<String, Conv> convs = c2cConversations.get(user);
        if (convs != null) {
            for (String peer : convs.keySet()) list.add(0, snapshot(user, peer));
        }
        return list;
    }

    static synchronized void markC2CRead(String user, String peer) {
        LinkedHashMap<String, Conv> convs = c2cConversations.get(user);
        Conv c = convs != null ? convs.get(peer) : null;
        if (c == null || c.unread == 0) return;
        c.unread = 0;
        if (user.equals(loginUser)) {
            List<V2TIMConversation> list = Collections.singletonList(snapshot(user, peer));
            post(() -> {
                for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(list);
            });
            notifyUnread();
        }
    }

    /** Reports the logged-in user's unread total to the conversation listeners, for each subscribed filter. */
    static synchronized void notifyUnread() {
        String me = loginUser;
        if (me == null) return;
        for (V2TIMConversationListFilter f : unreadFilters) {
            long total = 0;
            LinkedHashMap<String, Conv> convs = c2cConversations.get(me);
            // Only C2C unread counts exist here, so a group-only filter always reports 0 and
            // groups never add to the total, whereas Tencent IM also counts unread group messages.
            if (convs != null && (f.getConversationType() == 0 || f.getConversationType() == V2TIMConversation.V2TIM_C2C)) {
                for (Conv c : convs.values()) total += c.unread;
            }
            long t = total;
            post(() -> {
                for (V2TIMConversationListener l : conversationListeners) l.onUnreadMessageCountChangedByFilter(f, t);
            });
        }
    }
}
