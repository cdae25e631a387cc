/*
 * Holds a game level's id, game id, sort value and name, each nullable.
 */
package com.selverel.hbld.data.response

data class GameLevelInfo(
    var gameLevelId: String?,
    var gameId: String?,
    var sort: String?,
    var gameLevelName: String?
)
