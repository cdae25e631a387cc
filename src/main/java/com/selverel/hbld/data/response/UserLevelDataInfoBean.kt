package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 等级数据信息
 *
 */
@Parcelize
data class UserLevelDataInfoBean(
    //等级
    var level: Int = 0,
    //等级名称
    var levelName: String?,
    //等级图标
    var levelIcon: String?,
    //当前等级 Exp
    var exp: Int = 0,
    //当前等级起始 Exp 值
    var currentLevelStartExp: Int = 0,
    //距离下一等级的差值
    var distanceNextLevelDiffValue: Int = 0,
) : Parcelable
