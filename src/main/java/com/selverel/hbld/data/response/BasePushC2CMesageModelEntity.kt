/*
 * Pairs a non-null changeType string and userId with optional UserInfoBean data.
 */
package com.selverel.hbld.data.response

data class BasePushC2CMesageModelEntity(
    var changeType: String,
    var userId: Int,
    var data:UserInfoBean?
)
