/*
 * Binds charm level rows: the level icon from levelIcon, and the exp value followed directly by
 * the qty_meili_value string.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserPrivilegeData
import com.selverel.hbld.databinding.ItemCharmLevelBinding
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt

class CharmLevelAdapter : BaseViewBindingAdapter<UserPrivilegeData, ItemCharmLevelBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemCharmLevelBinding>,
        item: UserPrivilegeData
    ) {
        holder.viewBind.ivDengjiUrl.load(item?.levelIcon)
        // No name is bound here, unlike the privilege rank rows; a null exp shows as the text
        // "null".
        holder.viewBind.gongxianzhi.text =
            "${item?.exp}" + R.string.qty_meili_value.getStringExt()
    }

}
