/*
 * Bundles dress-up, user, chatroom permission and pet info, and any of the four may be null.
 */
package com.selverel.hbld.data.response

data class ChatroomUserCardInfoAggregationResponse(
    var dressUpInfo: BasicDressUpInfo?,
    var userInfo: UserInfoBean?,
    var chatroomPermissionsInfo: ChatroomUserCardPermissionInfoResponse?,
    var userPetInfo: PetInfoGetInfoBean?


)
