// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: connection events of the in-memory IM (V2TIMStubServer.kickOffline reports onKickedOffline).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
