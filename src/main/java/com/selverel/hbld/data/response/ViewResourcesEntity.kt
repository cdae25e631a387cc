/*
 * Holds a pet's skin, preview, chatroom preview and background image URLs for levels between
 * levelStart and levelEnd, plus privilege data that callers must always pass.
 */
package com.selverel.hbld.data.response

data class ViewResourcesEntity(
    var id: Int = 0,//主鍵
    var petId: Int = 0,//寵物id
    var levelStart: Int = 0,//開始等級
    var levelEnd: Int = 0,//結束等級
    var petUrl: String? = null,//皮膚url
    var petPreviewUrl: String? = null,
    var petChatroomPriviewUrl: String? = null,
    var backgroundImage: String? = null,
    var petPrivilegeDataList: List<PetPrivilegeDataListBean>?
)
