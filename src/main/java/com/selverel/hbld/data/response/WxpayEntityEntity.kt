/*
 * Holds six nullable strings, among them nonceStr, prepayId and sign; each defaults to null, so an
 * instance can be built with no arguments.
 */
package com.selverel.hbld.data.response

data class WxpayEntityEntity(
    var nonceStr: String? = null,
    var partnerId: String? = null,
    var packageValue: String? = null,
    var prepayId: String? = null,
    var sign: String? = null,
    var timeStamp: String? = null,
)
