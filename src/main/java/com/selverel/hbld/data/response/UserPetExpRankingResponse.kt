package com.selverel.hbld.data.response

//用户的财富值信息
data class UserPetExpRankingResponse(
    var petInfoResponse: PetInfoGetInfoBean?,
    var userId: String?,
    var beautifulId: String?,
    var nickname: String?,
    var avatar: String?,
    var rank: String?, //排名
    var score: String?,//财富值,
    var previousScore: String?,// 上一个排名的分数
    var rankDesc: String?,//排名描述，例如：当前排名或者当月排行榜
    var previousDiffScore: String?
)
