// Stand-in for Tencent IM (com.tencent.imsdk.v2), not served here: a text, image or custom message of the in-memory IM.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    String msgID;
    String sender;
    String nickName;
    String faceUrl;
    String receiver;
    String groupID;
    long timestamp;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** For a C2C message the other party, seen from the logged-in user; null for a group message. */
    public String getUserID() {
        if (groupID != null) return null;
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMStubIM.loginUser);
    }

    public int getElemType() {
        if (textElem != null) return V2TIM_ELEM_TYPE_TEXT;
        if (customElem != null) return V2TIM_ELEM_TYPE_CUSTOM;
        if (imageElem != null) return V2TIM_ELEM_TYPE_IMAGE;
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }
}
