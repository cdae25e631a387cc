/*
 * Pairs an optional user record with a chatroom id that defaults to zero.
 */
package com.selverel.hbld.data.response

data class UserInfoEnterBean(
    var userInfo: UserInfoBean?,
    var chatroomId:Int = 0
)
