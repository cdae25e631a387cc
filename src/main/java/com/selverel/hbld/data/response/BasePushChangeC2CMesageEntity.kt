/*
 * Same envelope shape as BasePushC2CMesageEntity, except the nullable content is a
 * ChargeSuccessEntity.
 */
package com.selverel.hbld.data.response

data class BasePushChangeC2CMesageEntity(
    var timeStamp: String?,
    var code: String?,
    var content: ChargeSuccessEntity?
)
