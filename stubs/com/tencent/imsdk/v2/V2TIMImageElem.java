// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: the picture of an image message, as the local file it was sent from.
package com.tencent.imsdk.v2;

public class V2TIMImageElem {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
