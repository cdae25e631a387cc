package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 平台等级相关信息
 */
@Parcelize
data class PlatformLevelInfoResponse(
    var userInfoData:UserInfoBean?,
    var nobleLevels: UserInfoContentBean?,
    var charmLevels: UserInfoContentBean?) :
    Parcelable
