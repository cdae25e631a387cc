package com.selverel.hbld.data.response

/**
 * All eight values are nullable Strings, so callers must handle null for any prop type.
 */
data class PropsTypeCountMap(
        var TITLE: String?,         //称号
        var PENDANT: String?,       //挂件
        var CHAT_BUBBLE: String?,   //聊天气泡
        var CAR: String?,           //座驾
        var NICKNAME_COLOR: String?,//昵称颜色
        var CHICKEN_NAME: String?,  //声音名片
        var AVATAR_FRAME: String?,  //头像框
        var MIC_APERTURE: String?   //麦克风气泡
)
