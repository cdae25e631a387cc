/*
 * Combines the extra bean, runway metadata, triggering user's info and a runway-source string; all
 * are nullable.
 */
package com.selverel.hbld.data.response

data class ExtraRunWayMetadataEntity(
    var extra: ExtraRunWayMetadataBean?,
    var runWayMetadata: RunWayMetadataEntity?,
    var triggerUserInfo: DstUserInfoBean?,
    var runwaySourceEnum: String?  // 这个字段决定了作为何种跑道
)
