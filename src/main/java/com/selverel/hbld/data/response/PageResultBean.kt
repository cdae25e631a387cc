/*
 * Wraps results as one mutable generic ArrayList, typed by the caller.
 */
package com.selverel.hbld.data.response

import java.util.ArrayList

data class PageResultBean<T>(
    var content: ArrayList<T>
)
