/*
 * Response body that carries only a total, kept as a nullable string.
 */
package com.selverel.hbld.data.response

data class BaseConfigNoContentResponse(
    var total: String?
)
