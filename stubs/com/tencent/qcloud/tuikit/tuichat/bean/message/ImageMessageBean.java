// Stand-in for TUIKit (TUIChat) (com.tencent.qcloud.tuikit.tuichat.bean.message), not served here: an image message in the chat screen.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        dataPath = v2TIMMessage.getImageElem() == null ? null : v2TIMMessage.getImageElem().getPath();
        setExtra("[图片]");
    }

    /** The picture's local file. */
    public String getDataPath() {
        return dataPath;
    }
}
