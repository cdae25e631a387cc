/*
 * Holds the current room state in static fields that any thread reads and writes through plain
 * getters and setters. volatile makes each write visible to other threads, but the three values
 * change independently, so a reader can see one updated and another not yet. After isDestory,
 * every getter returns null until its setter runs again.
 */
package com.selverel.hbld.app.util;

import com.selverel.hbld.data.response.CarRoomNumberEntity;

/**
 * 运行中会变的房间状态，退出房间或登录状态变化时用 isDestory() 清空
 */
public class CanChangeConstantUtils {

    /** 当前所在车队（包房）的房间号 */
    private static volatile String mCarRoomNumber;

    /** 即将进入的车队房间，以及它的来源房间 */
    private static volatile CarRoomNumberEntity mCarRoomNumberEntity;

    /** 当前所在房间的 id */
    private static volatile String userIdInPartRoom;

    /**
     * Null before any set and after isDestory.
     */
    public static String getmCarRoomNumber() {
        return mCarRoomNumber;
    }

    public static void setmCarRoomNumber(String mCarRoomNumber) {
        CanChangeConstantUtils.mCarRoomNumber = mCarRoomNumber;
    }

    /**
     * Null until an entry is set, and again after isDestory.
     */
    public static CarRoomNumberEntity getmCarRoomNumberEntity() {
        return mCarRoomNumberEntity;
    }

    public static void setmCarRoomNumberEntity(CarRoomNumberEntity mCarRoomNumberEntity) {
        CanChangeConstantUtils.mCarRoomNumberEntity = mCarRoomNumberEntity;
    }

    public static String getUserIdInPartRoom() {
        return userIdInPartRoom;
    }

    public static void setUserIdInPartRoom(String userIdInPartRoom) {
        CanChangeConstantUtils.userIdInPartRoom = userIdInPartRoom;
    }

    /** 清空全部状态 */
    public static void isDestory() {
        // All three are cleared one after another, not atomically.
        mCarRoomNumber = null;
        mCarRoomNumberEntity = null;
        userIdInPartRoom = null;
    }
}
