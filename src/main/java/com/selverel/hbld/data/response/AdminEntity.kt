/*
 * Pairs an integer type, defaulting to 0, with a nullable permission name.
 */
package com.selverel.hbld.data.response

data class AdminEntity(
    var type:Int = 0,
    var perimissionName:String?
)
