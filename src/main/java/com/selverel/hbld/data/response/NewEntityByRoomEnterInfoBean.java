/*
 * Bundles what is gathered on entering a chat room: the enter-room response, the mic position
 * list, the room number, a flag for whether the room ID stays the same, and public screen
 * messages. All fields are plain references set and read through accessors. Lists are stored and
 * returned as given, so changing a list obtained from a getter changes this object.
 */
package com.selverel.hbld.data.response;

import java.util.ArrayList;

public class NewEntityByRoomEnterInfoBean {
    private EnterChatroomInfoResponse mEnterChatroomInfoResponse;

    private ArrayList<ChatroomMicInfoResponse> wheatPositionInformationList;


    /**
     * A primitive, so it is false unless setRoomIdConsistent(true) is called.
     */
    private boolean isRoomIdConsistent;// true 保持原来那个吗 ，false 重置新的进来的房间ID

    private String roomNumber;

    /**
     * Null until set; no empty list is created by default.
     */
    private ArrayList<PublicScarnContentBeanEntity> publicMessageDataList;// 获取到公屏消息。

    public boolean isRoomIdConsistent() {
        return isRoomIdConsistent;
    }

    public ArrayList<PublicScarnContentBeanEntity> getPublicMessageDataList() {
        return publicMessageDataList;
    }

    public void setPublicMessageDataList(ArrayList<PublicScarnContentBeanEntity> publicMessageDataList) {
        this.publicMessageDataList = publicMessageDataList;
    }

    public void setRoomIdConsistent(boolean roomIdConsistent) {
        isRoomIdConsistent = roomIdConsistent;
    }


    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public EnterChatroomInfoResponse getmEnterChatroomInfoResponse() {
        return mEnterChatroomInfoResponse;
    }

    public void setmEnterChatroomInfoResponse(EnterChatroomInfoResponse mEnterChatroomInfoResponse) {
        this.mEnterChatroomInfoResponse = mEnterChatroomInfoResponse;
    }

    public ArrayList<ChatroomMicInfoResponse> getWheatPositionInformationList() {
        return wheatPositionInformationList;
    }

    public void setWheatPositionInformationList(ArrayList<ChatroomMicInfoResponse> wheatPositionInformationList) {
        this.wheatPositionInformationList = wheatPositionInformationList;
    }
}
