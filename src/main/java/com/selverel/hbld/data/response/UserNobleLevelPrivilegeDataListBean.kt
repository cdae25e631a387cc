package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * 用户贵族等级列表数据信息
 *
 */
@Parcelize
data class UserNobleLevelPrivilegeDataListBean(
    // 特权名称
    var privilegeCode: String?,

    //特权次数
    var sceneNum: Int = 0
) : Parcelable
