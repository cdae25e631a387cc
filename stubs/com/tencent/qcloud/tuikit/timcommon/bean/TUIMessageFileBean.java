// Stand-in for TUIKit (TIMCommon) (com.tencent.qcloud.tuikit.timcommon.bean), not served here: a file attached to a message to send.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIMessageFileBean {
    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
