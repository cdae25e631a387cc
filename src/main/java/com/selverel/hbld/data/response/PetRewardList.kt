package com.selverel.hbld.data.response

//宠物页面奖励
data class PetRewardList(
    var id :String?,
    var iconUrl :String?,
    var name :String?,
    var rewardType :String?,
    var theoryTotalPrice :String?,
    var rewardCount :Int=0,
    var rewardLevel :String?)
