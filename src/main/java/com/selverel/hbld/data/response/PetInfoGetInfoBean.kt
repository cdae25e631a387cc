/*
 * Bundles pet growth value, basic and level data, rewards, extrLgsStr and remaining gold coin;
 * every field is nullable and has no default.
 */
package com.selverel.hbld.data.response

data class PetInfoGetInfoBean (
    var petGrowthValue: String?,
    var basicPetResponse: BasicPetResponseBean?,
    var petLevelData: PetLevelDataBean?,
    var rewardList: List<PetRewardList>?,
    var extrLgsStr:String?,
    var remainingGoldCoin:String?,
)
