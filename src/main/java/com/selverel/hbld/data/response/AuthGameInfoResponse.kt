/*
 * Holds a game's id, name, icon and auth status, all as nullable strings.
 */
package com.selverel.hbld.data.response

data class AuthGameInfoResponse(
    var gameId:String?,
    var gameName:String?,
    var gameIcon1:String?,
    var authStatus:String?,
)
