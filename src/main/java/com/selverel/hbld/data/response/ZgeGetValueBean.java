/*
 * Mutable holder for a chat room id and two int values, one marked for playback and one for
 * publishing; it has no constructor, validation or defaults beyond null and zero.
 */
package com.selverel.hbld.data.response;

public class ZgeGetValueBean {
    private String mChatRoomId;
    private int playVolume;//播放声浪
    private int publishVolume;//发布声浪

    public String getmChatRoomId() {
        return mChatRoomId;
    }

    public void setmChatRoomId(String mChatRoomId) {
        this.mChatRoomId = mChatRoomId;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(int playVolume) {
        this.playVolume = playVolume;
    }

    public int getPublishVolume() {
        return publishVolume;
    }

    public void setPublishVolume(int publishVolume) {
        this.publishVolume = publishVolume;
    }
}
