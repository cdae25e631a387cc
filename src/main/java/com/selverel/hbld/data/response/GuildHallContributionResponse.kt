/*
 * Carries one family's ranking row as nullable strings; memberCount defaults to "0" when a caller
 * omits it.
 */
package com.selverel.hbld.data.response

data class GuildHallContributionResponse(
    var familyId: String?,
    var familyNumber: String?,
    var familyOwner: String?,
    var secondFamilyOwner: String?,
    var familyName: String?,
    var familyCover: String?,
    var rank: String?,
    var score: String?,
    var rankDesc: String?,
    var memberCount: String? = "0"
)
