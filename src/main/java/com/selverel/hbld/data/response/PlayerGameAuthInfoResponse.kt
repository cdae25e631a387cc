/*
 * Holds one player's authorization for a game: the level, its price, images and an optional sound
 * clip with its duration.
 */
package com.selverel.hbld.data.response

/**
 * Callers may omit userId, sound and soundDuration because they have defaults, but they must pass
 * every other field.
 */
data class PlayerGameAuthInfoResponse(
    var playerAuthId: String?,//游戏陪玩表id
    var userId :Int = 0,
    var gameId:Int,//游戏id
    var gameLevelId:Int,//级别id
    var gameLevelName:String, //级别名称
    var price:Int,//价格
    var gameImage:String?,//游戏图片
    var coverImage:String?, //游戏封面
    var sound: String? = null,
    var soundDuration: Int = 0
)
