/*
 * Binds each MineModelFunctionBean to a row by setting its dataName as the row's text; no other
 * field of the item is shown.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.MineModelFunctionBean
import com.selverel.hbld.databinding.ItemPersonalUserBinding

class PersonalUserItemAdapter :
    BaseViewBindingAdapter<MineModelFunctionBean, ItemPersonalUserBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemPersonalUserBinding>,
        item: MineModelFunctionBean
    ) {
        holder.viewBind.tvPersonNameView.text = item.dataName
    }
}
