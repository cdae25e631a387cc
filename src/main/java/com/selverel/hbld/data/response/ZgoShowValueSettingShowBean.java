/*
 * Mutable holder that ties a chat room id to a show flag, two int values and a typeChange int;
 * fields start at null, false and zero, and setters store values as given.
 */
package com.selverel.hbld.data.response;

public class ZgoShowValueSettingShowBean {
    private String chatRoomId;
    private boolean mIsShow;
    private int mValueOne;
    private int getmValueTwo;
    private int typeChange;

    public int getTypeChange() {
        return typeChange;
    }

    public void setTypeChange(int typeChange) {
        this.typeChange = typeChange;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public boolean getmIsShow() {
        return mIsShow;
    }

    public void setmIsShow(boolean mIsShow) {
        this.mIsShow = mIsShow;
    }

    public int getmValueOne() {
        return mValueOne;
    }

    public void setmValueOne(int mValueOne) {
        this.mValueOne = mValueOne;
    }

    /**
     * Accessor names are built from the field getmValueTwo as it stands, so the property appears
     * with a doubled get.
     */
    public int getGetmValueTwo() {
        return getmValueTwo;
    }

    public void setGetmValueTwo(int getmValueTwo) {
        this.getmValueTwo = getmValueTwo;
    }
}
