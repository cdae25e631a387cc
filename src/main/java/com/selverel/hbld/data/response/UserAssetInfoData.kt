package com.selverel.hbld.data.response

/**
 * 用户资产
 */
data class UserAssetInfoData(
    var userId: String?,
    /**
     * 金币余额
     */
    var goldCoin: String?,
    var roomIncome: String?,
    var roomIncomeTotal: String?,
    var familyIncome: String?,
    var familyIncomeTotal: String?,
    /**
     * 积分
     */
    var integral: String?,
    /**
     * 欧气值
     */
    var europeKey: String?,
    /**
     * 豆子
     */
    var bean: String?
)
