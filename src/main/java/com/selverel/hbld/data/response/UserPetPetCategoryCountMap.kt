/*
 * Holds four integer counts, one per field named A, B, C and S.
 */
package com.selverel.hbld.data.response

/**
 * Every count defaults to zero when not supplied.
 */
data class UserPetPetCategoryCountMap(
    var A: Int = 0,
    var B: Int = 0,
    var C: Int = 0,
    var S: Int = 0
)
