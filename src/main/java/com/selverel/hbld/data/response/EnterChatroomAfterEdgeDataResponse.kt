/*
 * Bundles user and chatroom ids, dress-up info, auction ranking and fleet room; activeAuctionInfo
 * cannot be null.
 */
package com.selverel.hbld.data.response

data class EnterChatroomAfterEdgeDataResponse(
    var userId: Int = 0,
    // 當前房間
    var chatroomId: Int = 0,
    // 用户装扮信息
    var dressUpInfo: BasicDressUpInfo?,
    // 竞拍排名信息
    var activeAuctionInfo: ApplyAuctionRecordResponse,
    // 綁定的車隊房間號
    var bindFleetRoomId: Int = 0
)
