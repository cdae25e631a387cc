// Stand-in for the app's vendored TUIChat bean (com.tencent.qcloud.tuikit.tuichat.bean.message), not served here: a private message to check with the backend before sending, and the answer.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ChatMessageInfoBean {
    private String disUid;
    private String sendMessage;
    private boolean success;

    /** The addressee's chat id ("GLOBAL:" + uid for a private chat). */
    public String getDisUid() {
        return disUid;
    }

    public void setDisUid(String disUid) {
        this.disUid = disUid;
    }

    /** The text to send; after the check, the text to show (or the error message). */
    public String getSendMessage() {
        return sendMessage;
    }

    /** The same value as getSendMessage: the project reads and writes it under both names. */
    public String isSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The same value as isSuccess: the project reads and writes it under both names. */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
