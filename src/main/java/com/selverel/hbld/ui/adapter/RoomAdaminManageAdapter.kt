/*
 * Binds the administrator list: each AdminEntityBean supplies a nickname, an ID line built from
 * qty_id_number and beautifulId, and an avatar loaded into ivImage. It shares
 * ItemRoomAdaminManageBinding with RoomAdaminOtherManageAdapter, which also sets the cancel label.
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
 * 管理员管理
 */
class RoomAdaminManageAdapter :
    BaseViewBindingAdapter<AdminEntityBean, ItemRoomAdaminManageBinding>() {


    override fun convert(
        holder: BaseViewBindingHolder<ItemRoomAdaminManageBinding>,
        item: AdminEntityBean
    ) {
        holder.viewBind.let {
            it.tvNickName.text = isEmptyNotNull(item.nickname)
            // String.format uses the default locale, and the pattern's placeholder must fit the
            // value isEmptyNotNull returns.
            it.tvId.text =
            String.format(
                    getStringExt(R.string.qty_id_number),
                    isEmptyNotNull(item.beautifulId)
                )
            it.ivImage.loadPlaceError(item.avatar)
        }
    }
}
