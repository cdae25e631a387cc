package com.selverel.hbld.data.response

/**
 * 查询麦位等待用户列表实体类
 */
data class ChatroomMicWaitListResponse(
    var userId : Int = 0,
    var beautifulId : String?,
    var nickname : String?,
    var avatar : String?,//头像
    var userLevelDataInfo : UserLevelDataInfoBean?,//用户等级信息
    var voiceLevelDataInfo : UserLevelDataInfoBean?,//声音等级信息
    var sex : String?//性别

)
