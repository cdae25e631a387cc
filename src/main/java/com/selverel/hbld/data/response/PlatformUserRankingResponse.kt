/*
 * Carries one user's ranking entry, with display fields and a nested avatar entity.
 */
package com.selverel.hbld.data.response

/**
 * Rank and score values are kept as nullable strings, not numbers.
 */
data class PlatformUserRankingResponse(
    var userId: String?,
    var nickname: String?,
    var avatar: String?,
    var rank: String?,
    var score: String?,
    var scoreDesc: String?,
    var previousScore: String?,
    var rankDesc: String?,
    var previousDiffScore: String?,
    var beautifulId: String?,
    var avatarInfo: AvatarInfoEntity?
)
