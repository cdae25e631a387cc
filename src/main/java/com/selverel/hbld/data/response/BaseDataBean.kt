/*
 * Generic wrapper exposing a single nullable data payload of type T.
 */
package com.selverel.hbld.data.response

data class BaseDataBean<T>(
    var data: T?
)
