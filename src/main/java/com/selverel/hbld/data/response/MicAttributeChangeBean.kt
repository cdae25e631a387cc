/*
 * Holds a nullable type and a nullable VerityUserIdBean, plus two flags that default to false.
 */
package com.selverel.hbld.data.response

data class MicAttributeChangeBean(
    var type: String?,
    var verity: VerityUserIdBean?,
    var property: Boolean = false,
    var ownOperate: Boolean = false
)
