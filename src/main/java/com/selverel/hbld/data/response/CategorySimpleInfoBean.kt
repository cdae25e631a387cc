/*
 * Category name, id and small icon; @Parcelize generates the Parcelable code for passing it in
 * Intents or Bundles.
 */
package com.selverel.hbld.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySimpleInfoBean(
    var categoryName: String?,//分类名称
    var categoryId: String?,
    var smallIconUrl: String? //类型图标
) : Parcelable
