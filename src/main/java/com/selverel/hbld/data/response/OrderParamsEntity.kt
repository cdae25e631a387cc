package com.selverel.hbld.data.response

/**
 * Every field is nullable, so callers must null-check each one before using it.
 */
data class OrderParamsEntity(
        var mercId: String?,           //商户ID
        var encryData: String?,        //加密信息
        var amount: String?,           // 价格
        var orderEfficientTime: String?,  // 最晚支付时间
        var orderId: String?,          //订单id
        var orderCreateTime: String?, // 订单生成时间
        var payUrl: String?,          //支付路径
        var reqMsgId: String?//消息请求id
)
