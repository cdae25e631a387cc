/*
 * Carries a user's avatar, nickname, id, icon URL and level info; every field is nullable.
 */
package com.selverel.hbld.data.response

data class DstUserInfoBean(
    var avatar: String?,
    // 用戶昵稱
    var nickname: String?,
    // 用戶ID
    var userId: String?,
    // 富豪等級图标 Url
    var iconUrl: String?,
    // 等級信息
    var userLevelDataInfo: UserLevelDataInfoBean?
)
