/*
 * Pairs an upload-message bundle with an access URL string through plain getters and setters. Both
 * fields start null, and nothing checks that they are set together.
 */
package com.selverel.hbld.data.response;

public class CheckFileMessageEntity {
    private TUIMessageBeanUpLoadMessage mTUIMessageBeanUpLoadMessage;
    private String accessUrl;

    public void setmTUIMessageBeanUpLoadMessage(TUIMessageBeanUpLoadMessage mTUIMessageBeanUpLoadMessage) {
        this.mTUIMessageBeanUpLoadMessage = mTUIMessageBeanUpLoadMessage;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }

    public TUIMessageBeanUpLoadMessage getmTUIMessageBeanUpLoadMessage() {
        return mTUIMessageBeanUpLoadMessage;
    }

    public String getAccessUrl() {
        return accessUrl;
    }
}
