/*
 * Wraps a single chat room ID string, which stays null until setChatRoomId is called.
 */
package com.selverel.hbld.data.response;

public class LiveEventBusPlayMaiquanPostionEntity {

    private String chatRoomId;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }
}
