/*
 * Holds a user id defaulting to 0, nullable display fields and two nullable level-info records.
 */
package com.selverel.hbld.data.response

data class AdminEntityBean(
    var userId: Int = 0,
    var beautifulId: String?,
    var nickname: String?,
    var avatar: String?,
    var userLevelDataInfo: UserLevelDataInfoBean?,
    var voiceLevelDataInfo: UserLevelDataInfoBean?
)
