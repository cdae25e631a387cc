/*
 * Holds an optional map of pet counts grouped by category.
 */
package com.selverel.hbld.data.response

data class UserPetsSummaryCountInfoResponse(
    var petCategoryCountMap: UserPetPetCategoryCountMap?
)
