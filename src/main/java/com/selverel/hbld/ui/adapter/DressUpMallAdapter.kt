/*
 * Renders a selectable list of nickname-color items, each row showing an icon, a price and a name
 * that carries its duration in days. The adapter keeps one selected index, and each bind compares
 * it with the row's position to set the highlight. Callers move the selection with
 * setSelectPostion and read it back with getSelctPostion.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ConfigPropsNicknameColorResponse
import com.selverel.hbld.databinding.ItemDressUpMallBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class DressUpMallAdapter :
    BaseViewBindingAdapter<ConfigPropsNicknameColorResponse, ItemDressUpMallBinding>() {

    /**
     * 当前选中的项，默认为0（第一项）
     */
    private var isSelectPostion = 0

    override fun convert(
        holder: BaseViewBindingHolder<ItemDressUpMallBinding>,
        item: ConfigPropsNicknameColorResponse
    ) {
        val viewBind = holder.viewBind
        // The row is highlighted only when its current adapter position equals the stored index.
        // At first that is row 0, because the field starts at 0.
        if (isSelectPostion == holder.adapterPosition) {
            viewBind.shapeSelectLayout.isSelected = true // 选中状态
            viewBind.ivSelectView.visible()
        } else {
            viewBind.shapeSelectLayout.isSelected = false // 取消选中状态
            viewBind.ivSelectView.inVisible()
        }
        // Builds a label of the form name(Nday), where N is buyUnitNumDay followed by the qty_day
        // string. Each value goes through isEmptyNotNull before the strings are joined.
        viewBind.tvGoodName.text =
            item.name.isEmptyNotNull() + "(" + item.buyUnitNumDay.isEmptyNotNull() + getStringExt(
                R.string.qty_day
            ) + ")"
        viewBind.ivGoodImageView.load(item.iconUrl)
        viewBind.tvPointMoney.text = item.buyPrice.isEmptyNotNull()

    }

    // 设置选中项并刷新
    fun setSelectPostion(mSelectPostion: Int) {
        isSelectPostion = mSelectPostion
        // Rebinds every row, not just the new one, so the row that was selected before also loses
        // its highlight.
        notifyDataSetChanged()
    }

    // 获取当前选中的项
    fun getSelctPostion(): Int {
        return isSelectPostion
    }

}
