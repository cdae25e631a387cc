/*
 * Carries weekly flow and level reward figures: the integer fields default to zero, while the
 * level names and the current week's reward are nullable strings.
 */
package com.selverel.hbld.data.response

data class FamilyMemberFlowRewardResponse(
    var currentLevelName: String?,
    var currentWeekCanGetReward: String?,
    var currentWeekTotalFlow: Int = 0,
    var nextLevelName: String?,
    var nextLevelCanGetReward: Int = 0,
    var nextLevelDiff: Int = 0,
)
