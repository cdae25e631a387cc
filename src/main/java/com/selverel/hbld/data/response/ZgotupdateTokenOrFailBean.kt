package com.selverel.hbld.data.response

/**
 * Zego 需要更新 token 的通知
 * type 0：登录房间因 token 失败，重新获取 token；1：房间 token 即将过期，roomNumber 为该房间号
 */
class ZgotupdateTokenOrFailBean {
    var type: Int = 0
    var roomNumber: String = ""
}
