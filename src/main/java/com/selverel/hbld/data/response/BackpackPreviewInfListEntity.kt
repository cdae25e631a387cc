/*
 * Describes a backpack gift: cover, name and a non-null remaining count.
 */
package com.selverel.hbld.data.response

data class BackpackPreviewInfListEntity(
    var giftCover: String?,
    var remainingNum: Int,
    var giftName: String?
)
