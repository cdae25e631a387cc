/*
 * Pairs a room number with a stream ID. Both are strings set and read through accessors, and both
 * are null until set.
 */
package com.selverel.hbld.data.response;

public class NoticeTagetMubiaoPlayBean {

    private String mChatRoomNumber;// 房间号
    private String streamId;// 房间流ID

    public String getmChatRoomNumber() {
        return mChatRoomNumber;
    }

    public void setmChatRoomNumber(String mChatRoomNumber) {
        this.mChatRoomNumber = mChatRoomNumber;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }
}
