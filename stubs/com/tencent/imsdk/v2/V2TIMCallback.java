// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: result callback of the in-memory IM.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
