/*
 * Describes one music playback command for a chat room: the action code, whether the source is
 * online or local, the repeat mode, the play position, the URL and a repeat switch. All of these
 * are set and read through plain accessors.
 */
package com.selverel.hbld.data.response;

public class PlayMusicOrPasuseMusiceBean {
    private int whatWantDoType = 0;// 0 播放  1 暂停  2 停止   3其它
    private int type = 0;//0 在线音频  1 本地音频
    private int playTYpe = 0;//0 循环单曲 1 顺序播放

    private int currentPlayPostion;// 播放位置

    private String chatRoomId;
    /**
     * A boxed Boolean, so unlike the int codes above it can stay null as a third state besides
     * true and false.
     */
    private Boolean enableRepeat;

    /**
     * Null until set; nothing here checks it against the source type code.
     */
    private String playUrl;

    public int getCurrentPlayPostion() {
        return currentPlayPostion;
    }

    public void setCurrentPlayPostion(int currentPlayPostion) {
        this.currentPlayPostion = currentPlayPostion;
    }

    public Boolean getEnableRepeat() {
        return enableRepeat;
    }

    public void setEnableRepeat(Boolean enableRepeat) {
        this.enableRepeat = enableRepeat;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getWhatWantDoType() {
        return whatWantDoType;
    }

    public void setWhatWantDoType(int whatWantDoType) {
        this.whatWantDoType = whatWantDoType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlayTYpe() {
        return playTYpe;
    }

    public void setPlayTYpe(int playTYpe) {
        this.playTYpe = playTYpe;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
