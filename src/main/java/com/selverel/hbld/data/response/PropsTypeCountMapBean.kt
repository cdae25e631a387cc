/*
 * Pairs a user ID with string values for each prop type; either may be null.
 */
package com.selverel.hbld.data.response

data class PropsTypeCountMapBean(
        var userId: String?,
        var propsTypeCountMap: PropsTypeCountMap?
)
