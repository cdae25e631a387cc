package com.selverel.hbld.data.response

//宠物数据
data class PetLevelDataBean(
    var exp:String?,
    var level:String?,
    var levelName:String?,
    var petUrl:String?,
    var petPreviewUrl:String?,
    var currentLevelStartExp:String?,
    var currentLevelEndExp:String?)
