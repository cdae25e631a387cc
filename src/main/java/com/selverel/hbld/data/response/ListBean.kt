/*
 * Wraps a non-null list of any element type in one mutable property.
 */
package com.selverel.hbld.data.response

data class ListBean<T>(
    var list: List<T>
)
