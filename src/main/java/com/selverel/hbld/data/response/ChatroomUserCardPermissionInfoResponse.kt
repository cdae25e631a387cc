/*
 * Holds the booleans a chatroom user card uses for mic, follow, mute, manager, star-removal, kick
 * and block actions, mostly pairing a Permission flag (may act) with a Status flag (current
 * state).
 */
package com.selverel.hbld.data.response

/**
 * Every flag defaults to false, so an absent field reads as not permitted and not active.
 */
data class ChatroomUserCardPermissionInfoResponse(
    var onMic: Boolean = false,             // 是否在麦上
    var underMicPermission: Boolean = false,        //是否可以下麦
    var followStatus: Boolean = false,      // 关注状态
    var lockMicStatus: Boolean = false,     // 锁麦状态
    var lockMicPermission: Boolean = false, //是否可以锁麦
    var silencePermission: Boolean = false, //判断是否可以禁言
    var setManagePermission: Boolean = false,       //设为房管权限
    var roomManageStatus: Boolean = false,   //设为房管状态
    var silenceStatus: Boolean = false,      //禁言状态
    var banWordsPermission: Boolean = false,    //是否禁麦
    var banWordsStatus: Boolean = false,        //禁麦状态
    var clearStarPermission: Boolean = false,   //移除明星
    var kickOutPermission: Boolean = false,      //踢出
    var blackListStatus : Boolean = false,      //拉黑状态
)
