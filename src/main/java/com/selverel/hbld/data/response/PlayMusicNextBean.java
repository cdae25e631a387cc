/*
 * Carries the data for a next-track request: whether service data is needed, the room number, the
 * play position and a stop flag.
 */
package com.selverel.hbld.data.response;

public class PlayMusicNextBean {
    private boolean isNeedSeviceData;// true 需要，false 不需要
    private String chatRoomNumber;// 房间号
    /**
     * Unset, this is 0, the same value as a real first position, so 0 cannot signal absence.
     */
    private int currentPlayPostion;// 播放位置
    /**
     * Starts false, as the primitive default would anyway; only setNeedStop changes it.
     */
    private boolean isNeedStop = false;

    public boolean isNeedSeviceData() {
        return isNeedSeviceData;
    }

    public void setNeedSeviceData(boolean needSeviceData) {
        isNeedSeviceData = needSeviceData;
    }

    public int getCurrentPlayPostion() {
        return currentPlayPostion;
    }

    public void setCurrentPlayPostion(int currentPlayPostion) {
        this.currentPlayPostion = currentPlayPostion;
    }

    public boolean isNeedStop() {
        return isNeedStop;
    }

    public void setNeedStop(boolean needStop) {
        isNeedStop = needStop;
    }

    public String getChatRoomNumber() {
        return chatRoomNumber;
    }

    public void setChatRoomNumber(String chatRoomNumber) {
        this.chatRoomNumber = chatRoomNumber;
    }
}
