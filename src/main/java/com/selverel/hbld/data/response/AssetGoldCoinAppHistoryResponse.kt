/*
 * Describes one gold coin asset change entry, with every field, including the coin amount and the
 * time values, kept as a nullable string.
 */
package com.selverel.hbld.data.response

data class AssetGoldCoinAppHistoryResponse(
    var id:String?,
    var userId:String?,
    var changeType:String?,
    var changeTypeDesc:String?,
    var changeCategory:String?,
    var assetType:String?,
    var goldCoin:String?,
    var bizTime:String?,
    var month :String?,
    var roomIncome:String?,
    var day:String?,
)
