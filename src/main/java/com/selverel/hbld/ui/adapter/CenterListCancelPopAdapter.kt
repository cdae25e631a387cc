/*
 * Shows a list of plain strings as centred text rows, hiding the row image so only the text
 * appears.
 */
package com.selverel.hbld.ui.adapter

import android.view.Gravity
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.databinding.ItemCenterListTextMatchBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.gone

/**
 * 列表为 不带图标的 居中文字弹窗 使用的适配器
 */
class CenterListCancelPopAdapter : BaseViewBindingAdapter<String, ItemCenterListTextMatchBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemCenterListTextMatchBinding>,
        item: String
    ) {
        holder.viewBind.ivImage.gone()
        holder.viewBind.tvText.text = item.isEmptyNotNull()
        // Centring is set in code on each bind instead of coming from the layout.
        holder.viewBind.tvText.gravity=Gravity.CENTER
    }
}
