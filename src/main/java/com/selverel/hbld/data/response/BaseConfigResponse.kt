/*
 * Generic wrapper pairing nullable content of any type with a string total.
 */
package com.selverel.hbld.data.response

data class BaseConfigResponse<T>(
    var content: T?,
    var total: String?
)
