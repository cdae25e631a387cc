/*
 * Pairs a user id, defaulting to 0, with a nullable gift model.
 */
package com.selverel.hbld.data.response

data class ReceivedGiftModEntity(
    var userId: Int = 0,
    var receivedGiftMod: GiftModelEntity?
)
