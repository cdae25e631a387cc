/*
 * Carries a chat room number together with a list of mic info responses for that room. The getter
 * returns the stored list itself, so a caller that changes that list changes this object's state.
 */
package com.selverel.hbld.data.response;

import java.util.ArrayList;

public class DataChangeRoomPushPullEntity {
    private String mChatRoomNumber;
    private ArrayList<ChatroomMicInfoResponse> mChatroomMicInfoResponse;

    public String getmChatRoomNumber() {
        return mChatRoomNumber;
    }

    public void setmChatRoomNumber(String mChatRoomNumber) {
        this.mChatRoomNumber = mChatRoomNumber;
    }

    public ArrayList<ChatroomMicInfoResponse> getmChatroomMicInfoResponse() {
        return mChatroomMicInfoResponse;
    }

    public void setmChatroomMicInfoResponse(ArrayList<ChatroomMicInfoResponse> mChatroomMicInfoResponse) {
        this.mChatroomMicInfoResponse = mChatroomMicInfoResponse;
    }
}
