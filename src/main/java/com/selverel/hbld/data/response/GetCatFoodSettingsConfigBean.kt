/*
 * Bundles a cat food option's strings with counters, a selection flag and group list.
 */
package com.selverel.hbld.data.response

/**
 * Only the four strings lack defaults; counters start at zero, isCanSelect true, groupSetList
 * null.
 */
data class GetCatFoodSettingsConfigBean(
    var catFoodLevel: String?,
    var catFoodName: String?,
    var catFoodUrl: String?,
    var goodCoin: String?,
    var remainingSpecialPetFoodCount: Int = 0,
    var criticalStrikeProgress: Int = 0,
    var criticalStrikeNeedCount: Int = 0,
    var isCanSelect: Boolean = true,
    var groupSetList: List<String>? = null
)
