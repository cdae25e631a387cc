// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.bean), not served here: the ChatInfo of a group chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

public class GroupInfo extends ChatInfo {
    public GroupInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }
}
