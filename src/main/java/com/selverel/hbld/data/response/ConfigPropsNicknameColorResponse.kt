/*
 * Holds one prop record as nullable strings, including prices, day count, sort and show, so
 * callers must parse numbers and handle null themselves.
 */
package com.selverel.hbld.data.response

/**
 * Only dressUpFlag (false) and endTime (0) have defaults; every other argument must be passed,
 * even as null.
 */
data class ConfigPropsNicknameColorResponse(
    var id: String?,
    var name: String?,
    var iconUrl: String?,
    var propsName: String?,
    var spareField: String?,
    var buyUnitNumDay: String?,
    var buyPrice: String?,
    var renewPrice: String?,
    var url: String?,
    var pcUrl: String?,
    var show: String?,
    var sort: String?,
    var buyCanAble: String?,
    var explain: String?,
    var access: String?,
    var belongType: String?,
    var gmtCreated: String?,
    var gmtModified: String?,
    var dressUpFlag: Boolean = false,
    var endTime: Long = 0,
)
