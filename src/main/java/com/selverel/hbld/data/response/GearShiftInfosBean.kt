/*
 * Carries one time period as nullable start and end strings.
 */
package com.selverel.hbld.data.response

data class GearShiftInfosBean(
    var timePeriodStart: String?,
    var timePeriodEnd: String?,
)
