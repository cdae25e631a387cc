/*
 * Holds one chat room entry as nullable fields, including a nested CategorySimpleInfoBean for
 * tags; coded values such as roomType, canSendOrder and roomStatus are strings, so callers compare
 * them against text like "2".
 */
package com.selverel.hbld.data.response

/**
 * No property has a default, so every argument, even null, must be passed when constructing an
 * instance.
 */
data class ChatRoomListBean(
     var chatroomId: String?,
     var roomOwner: String?,
     var roomOwnerNickname: String?,
     var roomOwnerAvatar: String?,
     var roomViewNumber: String?,
     var haveBeautifulRoomNumber: String?,
     // 房间类型 1：普通房间 2：密码房 3：私密房（双方自定义）新 4：公共房 5：包厢（房主邀请进入后可直接发言）6:Pk房
     var roomType: String?,
     var roomName: String?,
     var roomCover: String?,
     var roomBackgroundUrlForApp: String?,
     var roomBackgroundUrlForPC: String?,
     var roomIntro: String?,
     // 是否可发口令 0-不可以发送 1-可以发送
     var canSendOrder: String?,
     // 房间状态 1-正常 2-房主长期不回房间（闲置状态），限制在线时长
     var roomStatus: String?,
     var score: String?,
     // 标签
     var categorySimpleInfo: CategorySimpleInfoBean?,
)
