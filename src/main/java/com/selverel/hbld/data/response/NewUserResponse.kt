/*
 * Holds user profile fields; the String fields have no defaults, so callers must pass them, even
 * as null.
 */
package com.selverel.hbld.data.response

data class NewUserResponse (
    var userId :Int = 0,
    var beautifulId :String?,
    var nickname :String?,
    var avatar :String?,
    var sex :String?,
    var timeDesc :String?,
    var gmtCreated:Long=0
)
