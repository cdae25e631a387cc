// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.bean.message), not served here: a custom message of no registered businessID, shown as its payload text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class CustomMessageBean extends TUIMessageBean {
    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem() == null ? null : v2TIMMessage.getCustomElem().getData();
        setExtra(data == null ? "" : new String(data, StandardCharsets.UTF_8));
    }
}
