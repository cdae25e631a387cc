/*
 * Holds a nullable icon URL and a nullable list of message contents.
 */
package com.selverel.hbld.data.response

data class RunWayMetadataEntity(
    var iconUrl:String?,
    var list:List<MessageContentBean>?
)
