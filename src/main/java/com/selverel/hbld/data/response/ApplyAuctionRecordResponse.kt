/*
 * Holds one auction application with a chatroom id, text, a price and an optional image list.
 */
package com.selverel.hbld.data.response

data class ApplyAuctionRecordResponse (
    var chatroomId: Int,
    var content:String?,
    var price:Int,
    var images: List<String>?,
)
