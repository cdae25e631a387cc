/*
 * Wraps a single mic application count, which is zero when the object is built without an
 * argument.
 */
package com.selverel.hbld.data.response

data class ApplyMicTotalCountBean(
    var applyMicTotalCount: Int=0
)
