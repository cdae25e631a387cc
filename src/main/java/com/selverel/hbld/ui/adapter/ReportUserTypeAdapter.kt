/*
 * Lists prosecution types and marks at most one as selected. The selected index lives in
 * selectionPostion and starts at -1, so no row is checked. setSelectPostion stores a new index and
 * rebinds every row, and convert compares each row's adapter position with that index to show or
 * hide checkView.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserProsecutionTypeResponse
import com.selverel.hbld.databinding.ItemReportUserTypeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/**
 * 举报类型
 */
class ReportUserTypeAdapter :
    BaseViewBindingAdapter<UserProsecutionTypeResponse, ItemReportUserTypeBinding>() {

    //当前位置
    private var selectionPostion: Int = -1

    override fun convert(
        holder: BaseViewBindingHolder<ItemReportUserTypeBinding>,
        item: UserProsecutionTypeResponse
    ) {
        holder.viewBind.let {
            it.tvReportName.text = isEmptyNotNull(item.prosecutionTypeName)
            // The check follows the row index, not the item, so after inserts or removals the same
            // index may point at a different type.
            if (selectionPostion == holder.adapterPosition) {
                it.checkView.isSelected = true
                it.checkView.setColor(getColorExt(R.color.color_333333))
                it.checkView.visible()
            } else {
                it.checkView.isSelected = false
                it.checkView.inVisible()
            }
        }
    }

    /**
     * Passing -1, or any index outside the list, leaves every row unchecked after the rebind.
     */
    fun setSelectPostion(selectionPostion: Int) {
        this.selectionPostion = selectionPostion
        notifyDataSetChanged()
    }
}
