package com.selverel.hbld.data.response

/**
 * 送礼盖被消息体
 */
data class GiftSendCoverEntity (

    /**
     * 获礼人
     */
    var receives: List<ReceivedGiftModEntity>? = null,

    /**
     * 动画事务是否全部完成
     */
    var isFinishComple: Int = 0

)
