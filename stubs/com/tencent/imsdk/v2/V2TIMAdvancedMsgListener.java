// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: every message received by the logged-in user of this process.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
