/*
 * Describes a prosecution type: id, name, sort order and creation time.
 */
package com.selverel.hbld.data.response

data class UserProsecutionTypeResponse(
    var prosecutionTypeId: Int = 0,
    var prosecutionTypeName: String?,
    var sort: Int,
    var gmtCreated: Long,
)
