/*
 * Groups sign-in award items in nested lists, alongside sign-in day numbers.
 */
package com.selverel.hbld.data.response

data class UserSignInAwardResponse(
    var awards: List<List<UserSignInAwardItemResponse>>? = null,
    var userSignInDays: List<Int>? = null,
)
