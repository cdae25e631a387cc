/*
 * Summarizes one game order with its user, its price in diamonds and the most players who may take
 * it.
 */
package com.selverel.hbld.data.response

/**
 * If callers do not pass isLgsSelect, gmtCreated and status, they default to false, 0 and 0.
 */
data class PlayerGameUserInfoSimpleResponse(
    var userInfo: UserInfoBean?,// 用户信息
    var playerOrderId: Int, // 游戏订单ID
    var orderSn: String?, // 订单编号
    var gameName: String?, // 游戏名称
    var price: Int, // 游戏定价（钻石）
    var num: Int, // 接单最大人数
    var isLgsSelect:Boolean = false,
    var gmtCreated:Long = 0,
    var status:Int = 0
)
