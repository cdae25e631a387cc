// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: result callback with a value, of the in-memory IM.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
