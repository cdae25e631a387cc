/*
 * Holds an order call's failure flag, returned parameters and error code.
 */
package com.selverel.hbld.data.response

data class OrderParamsDataEntity(
    // 下单是否失败
    var rpcError: Boolean = false,
    // 下单成功后返回参数
    var data: OrderParamsEntity?,
    // 下单错误码
    var suffixCode : Int
)
