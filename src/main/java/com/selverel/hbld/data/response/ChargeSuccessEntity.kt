package com.selverel.hbld.data.response

/**
 * 充值成功返回的订单数据
 * **/
data class ChargeSuccessEntity(
    var remainingGoldCoin: Int = 0, //用户剩余的
    var chatroomId: String?=null,//用户丢到的房间id
    var nickname: String?=null,
    var chatroomName: String?=null,
    var fleetInvitationSign: String ?=null,//超级车队 1，没有加入超级车队，2.有加入超级车队
    var prid: String ?=null //购买商品 id
)
