/*
 * Bundles generic userInfo with follow, fan and collection-room counts as strings, plus an avatar.
 */
package com.selverel.hbld.data.response

data class BaseEntity<T>(
    var userInfo: T?,
    var followNum: String?,
    var fansNum: String?,
    var collectionRoomNum: String?,
    var avatarInfo: AvatarInfoEntity?
)
