/*
 * Holds remaining gold coin and gift counts, plus nullable tag and gift id strings.
 */
package com.selverel.hbld.data.response

data class ChatroomSendGiftFinishResponse(
    var remainingGoldCoin:Int,
    var remainingGiftCount:Int,
    var tag:String?,
    var giftId:String?
)
