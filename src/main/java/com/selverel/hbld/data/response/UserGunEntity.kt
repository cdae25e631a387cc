/*
 * Holds a user's image URL, id, level data, nickname and disPalyPai.
 */
package com.selverel.hbld.data.response

data class UserGunEntity(
    var userImageUrl: String?,
    var userId: Int = 0,
    var mUserLevelDataInfoBean: UserLevelDataInfoBean?,
    var userNickName: String?,
    var disPalyPai: Int = 0
)
