/*
 * Generic envelope; unlike its siblings, content is non-null and carries a mod of type T.
 */
package com.selverel.hbld.data.response

data class BasePushMesageEntity<T> (
    var timeStamp : String?,
    var code:String?,
    var content:BasePushMesageModelEntity<T>
)
