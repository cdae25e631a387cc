/*
 * Carries one category's name, H5, PC and small icon addresses, sort order and timestamps, all as
 * nullable strings.
 */
package com.selverel.hbld.data.response

data class CategoryBean(
    var id: String?,
    var categoryName: String?,//分类名称
    var categoryIconUrl: String?,//分类图标地址(H5)
    var pcCategoryIconUrl: String?,//分类图标地址(PC)
    var smallIconUrl: String?,//类型图标
    var sort: String?,//排序(越小越靠前)
    var gmtCreated: String?,
    var gmtModified: String?,
)
