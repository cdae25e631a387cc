package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//宠物特权
@Parcelize
data class PetPrivilegeDataListBean(
    var privilegeCode:String?,
    var privilegeName:String?,
    var privilegeDesc:String?,
    var sceneNum:String?,
    var privilegeIcon:String?):Parcelable
