/*
 * Holds a gift enum string, a gift model and a received list, with the first two defaulting to
 * null.
 */
package com.selverel.hbld.data.response

data class RoomSendGiftFinishBeanEntity(
    var giftEnum: String? = null,
    var giftModel: GiftModelEntity? = null,
    var receives: List<ReceivedGiftModEntity>?
)
