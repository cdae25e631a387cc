package com.selverel.hbld.data.response

/**
 *
 * 老板仓
 * 排行榜单数据结构
 *
 */

data class BossSessionRankingResponse(
    var nickname: String?,//string 昵称
    var beautifulId: String?,//string 美丽号
    var rank: String?,//当前排名
    var top1DiffScore: String?,//和第一名的差值
    var avatar: String?,//string 头像地址
    var score: String?//分数

)
