package com.selverel.hbld.data.response

/***
 * 用户PK 战绩配置
 * @property userId String?
 * @property rewardMetadataList List<RewardMetadataListBean>?
 */
data class UserPetBattleInfos(
    var userId: String?,
    //战绩列表
    var rewardMetadataList: List<RewardMetadataListBean>?
)
