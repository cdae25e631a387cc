/*
 * Holds one exchange list prop with its integral, day and final integral, all as nullable strings.
 */
package com.selverel.hbld.data.response

data class PetExchangeListEntity (
    var id: String?,
    var propName: String?,
    var propUrl: String?,
    var integral: String?,
    var day: String?,
    var finalIntegral: String?
)
