/*
 * Binds AdminEntityBean rows with the same nickname, ID and avatar fields as
 * RoomAdaminManageAdapter, plus a tvCancelView label chosen by isType. The mode is given at
 * construction, defaulting to 0, and can be switched later with setIsType. Switching rebinds all
 * rows so every label follows the new mode.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.AdminEntityBean
import com.selverel.hbld.databinding.ItemRoomAdaminManageBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 管理员设置
 */
class RoomAdaminOtherManageAdapter(isType: Int = 0) :
    BaseViewBindingAdapter<AdminEntityBean, ItemRoomAdaminManageBinding>() {

    //0拉黑 1禁言
    var isType: Int = isType

    /**
     * The mode applies to the whole list, not per item, so one call relabels every visible row.
     */
    fun setIsType(type: Int) {
        this.isType = type
        notifyDataSetChanged()
    }

    fun getIsType(): Int {
        return isType
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemRoomAdaminManageBinding>,
        item: AdminEntityBean
    ) {
        holder.viewBind.let {
            it.tvNickName.text = isEmptyNotNull(item.nickname)
            it.tvId.text =
                String.format(
                    getStringExt(R.string.qty_id_number),
                    isEmptyNotNull(item.beautifulId)
                )
            it.ivImage.loadPlaceError(item.avatar)
            // Only 0 and 1 set the label. With any other value the when matches nothing, and
            // tvCancelView keeps whatever text the layout or a recycled row last gave it.
            when (isType) {
                1 -> {
                    it.tvCancelView.text =
                        getStringExt(R.string.qty_cancel_jinyan)
                }
                0 -> {
                    it.tvCancelView.text =
                        getStringExt(R.string.qty_cancel_lahei)
                }
            }
        }
    }
}
