/*
 * Pairs a user id with a mic seat order, both defaulting to zero.
 */
package com.selverel.hbld.data.response

data class VerityUserIdBean(
    var userId: Int = 0,
    var micOrder: Int = 0 //麦位
)
