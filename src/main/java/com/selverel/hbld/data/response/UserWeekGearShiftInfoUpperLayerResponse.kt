/*
 * Holds one day's nullable gear shift info list with its weekday description.
 */
package com.selverel.hbld.data.response

data class UserWeekGearShiftInfoUpperLayerResponse(
    var day: Long = 0L,
    var weekDayDesc: String?,
    var gearShiftInfos: ArrayList<GearShiftInfosBean>?
)
