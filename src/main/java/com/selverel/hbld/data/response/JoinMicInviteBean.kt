/*
 * Holds nickname, avatar and sign as nullable strings, plus an integer recipient that defaults to
 * 0.
 */
package com.selverel.hbld.data.response

data class JoinMicInviteBean(
	var nickname: String?,
	var avatar: String?,
	var sign: String?,
	var recipient: Int = 0

)
