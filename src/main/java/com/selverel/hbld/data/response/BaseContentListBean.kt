/*
 * Generic wrapper around a non-null ArrayList of content items of type T.
 */
package com.selverel.hbld.data.response

data class BaseContentListBean<T>(
    var content: ArrayList<T>
)
