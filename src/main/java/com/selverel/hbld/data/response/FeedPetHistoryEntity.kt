package com.selverel.hbld.data.response

/**
 * Every field, counts and times included, is a nullable String; parse and null-check before doing
 * arithmetic or date handling.
 */
data class FeedPetHistoryEntity(
    var id: String?,
    var petsId: String?, //宠物id
    var petsName: String?, //宠物名字
    var userId: String?, //执行人id
    var userName: String?, //执行人名字
    var propName: String?, //道具名字
    var propUrl: String?, //道具url
    var petFoodLevelUrl: String?, //口粮图片url
    var petFoodCount: String?, //口粮数量
    var rewardName: String?, //奖励名称
    var integral: String?, //积分
    var userAvatar: String?, //用户头像
    var day: String?, //天
    var itemType: String?, //类型
    var gmtCreated: String?, //创建时间
    var propId: String?, //道具id
    var subType: String?, //子类型
    var exchangeTime: String?, //兑换时间
    var month: String? //月
)
