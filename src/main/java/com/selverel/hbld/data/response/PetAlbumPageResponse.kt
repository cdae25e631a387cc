package com.selverel.hbld.data.response

/**
 * 宠物图鉴页面数据
 */
data class PetAlbumPageResponse (
    var petId: Int = 0,
    var petCategoryCode: String?,
    var petName: String?,
    var albumPreviewImage: String?,
    var obtained: Int = 0,
    var wearStatus: Int = 0,
    var petDesc: String?
)
