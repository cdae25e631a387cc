/*
 * Holds one recharge entry: an integer amount defaulting to 0, with every other field a nullable
 * string.
 */
package com.selverel.hbld.data.response

data class RechargeGearPageResponse(
    var id: String?,
    var rechargeAmount: Int = 0,
    var integral: String?,
    var rechargeSystem: String?,
    var gmtCreated: String?,
    var gmtModified: String?
)
