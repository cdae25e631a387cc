/*
 * Holds a push payload's timestamp and code, plus nullable BasePushC2CMesageModelEntity content;
 * all fields are mutable and nullable.
 */
package com.selverel.hbld.data.response

data class BasePushC2CMesageEntity (
    var timeStamp: String?,
    var code: String?,
    var content: BasePushC2CMesageModelEntity?
)
