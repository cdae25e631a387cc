// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: SDK options (none are read).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
