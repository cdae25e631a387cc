/*
 * Holds battle progress, a joined flag defaulting to false, price relations and the current
 * session's join count.
 */
package com.selverel.hbld.data.response

data class PetBattleProgressResponse (
    var progress: Double,
    var inJoin: Boolean = false,
    var battlePriceRelationMap: BattlePriceRelationMapBean?,
    var currentSessionJoinNum: String?
)
