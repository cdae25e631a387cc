/*
 * Groups a bar's id and name with its nullable list of gifts.
 */
package com.selverel.hbld.data.response

data class GiftPanelEntity(
    var barId: Int,
    var barName: String?,
    var gifts: List<GiftPanelResponse>?,
)
