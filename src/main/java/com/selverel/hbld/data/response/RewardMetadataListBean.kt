/*
 * Holds one reward entry for a user: its id, icon, count, level and name.
 */
package com.selverel.hbld.data.response

data class RewardMetadataListBean(
    var userId: Int,
    var rewardId: Int,
    var rewardIconUrl: String?,
    var rewardCount: Int,
    var rewardLevel: Int,
    var rewardName: String?
)
