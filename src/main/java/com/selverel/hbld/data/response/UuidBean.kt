/*
 * Wraps the single nullable uuid string carried in a response.
 */
package com.selverel.hbld.data.response

data class UuidBean(
    var uuid: String?
)
