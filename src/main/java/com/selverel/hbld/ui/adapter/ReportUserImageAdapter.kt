/*
 * Shows one image per row from a list of string sources, each loaded into ivImageView with
 * loadPlaceError; the adapter holds no other state.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.databinding.ItemReportUserImageBinding
import com.selverel.hbld.utils.loadPlaceError

/**
 * 图片
 */
class ReportUserImageAdapter : BaseViewBindingAdapter<String, ItemReportUserImageBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemReportUserImageBinding>,
        item: String
    ) {
        holder.viewBind.ivImageView.loadPlaceError(item)
    }
}
