// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: a conversation filter for unread counts (type 0 takes every type).
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private int conversationType;

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }
}
