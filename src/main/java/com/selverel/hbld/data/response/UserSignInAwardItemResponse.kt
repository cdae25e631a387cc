/*
 * One sign-in award item; every field has a default, so it can be built with no arguments.
 */
package com.selverel.hbld.data.response

data class UserSignInAwardItemResponse(
    var id: Int = 0,
    var name: String? = null,
    var iconUrl: String? = null,
    var count: Int = 0,
    var type: String? = null,
)
