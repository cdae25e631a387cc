package com.selverel.hbld.data.response

/***
 * 礼物赠送实体类
 */
data class ChatroomOnlinePackageItemResponse(

    var userId: String?,  //123456,
    var nickname: String?,
    var avatar: String?,
    var beautifulId: String?,
    var sex: String?,
    var micOrder: String?, // 3,
    var roomUserIdentityEnum: String?, // 1,
    var userLevelDataInfo: UserLevelDataInfoBean?,
    var voiceLevelDataInfo: UserLevelDataInfoBean?,
    var isSelect: Boolean = false,//是否选中

)
