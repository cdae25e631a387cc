/*
 * Holds two nullable, mutable strings: haveYearTime and monthTime.
 */
package com.selverel.hbld.data.response

data class DataBeanFormatBean(
    var haveYearTime: String?,
    var monthTime: String?
)
