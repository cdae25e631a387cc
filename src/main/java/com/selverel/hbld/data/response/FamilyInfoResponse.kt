/*
 * Carries a family's ID, name, owner and second owner, all as nullable, mutable strings.
 */
package com.selverel.hbld.data.response

data class FamilyInfoResponse(
    var familyId: String?,
    var familyOwner: String?,
    var secondFamilyOwner: String?,
    var familyName: String?,
)
