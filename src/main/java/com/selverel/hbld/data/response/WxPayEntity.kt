/*
 * Holds order fields and a nested OrderParamsDataEntity; goldCoin defaults to 0, and every other
 * field must be passed.
 */
package com.selverel.hbld.data.response

data class WxPayEntity(
    var selfOrderNo: String?,
    var goldCoin: Int = 0,
    var orderSign: String?,
    var url: String?,
    var paySettingsId: String?,
    var orderParams: OrderParamsDataEntity?,
)
