// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: a group member's profile.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
