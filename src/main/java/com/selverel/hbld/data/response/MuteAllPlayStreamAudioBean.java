/*
 * Carries a chat room ID, an int action code and an open flag, which default to null, 0 and false
 * until set.
 */
package com.selverel.hbld.data.response;

public class MuteAllPlayStreamAudioBean {
    private String chatRoomId;
    private int whatDoWhat;// 在没有上麦的状态下才需要这个值，whatDoWhat1 2 3 取消 单人静音 公共区域静音

    /**
     * Accessed through isOpen and setOpen, following the usual boolean bean naming.
     */
    private boolean isOpen;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getWhatDoWhat() {
        return whatDoWhat;
    }

    public void setWhatDoWhat(int whatDoWhat) {
        this.whatDoWhat = whatDoWhat;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
