/*
 * Pairs a nullable room number with a nullable record id.
 */
package com.selverel.hbld.data.response

data class HaAssisatntMessageMessageItem(
    var roomNumber: String?,
    var recordId: String?
)
