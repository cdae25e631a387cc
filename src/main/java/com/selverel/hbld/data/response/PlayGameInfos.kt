/*
 * Records a game a user plays: its level, price and images, plus nested room details.
 */
package com.selverel.hbld.data.response

/**
 * Ids and price default to zero, but the nullable fields have no default and must be passed.
 */
data class PlayGameInfos(
    var playerId: Int = 0,
    var userId: Int = 0,
    var gameId: Int = 0,
    var gameLevelId: Int = 0,
    var gameLevelName: String?,
    var price: Int = 0,
    var gameImage: String?,
    var coverImage: String?,
    var gameInfo: HallChatGameRoomListBean?
)
