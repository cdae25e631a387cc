/*
 * Binds privilege level rows. Each row gets a name, an icon loaded from levelIcon, and the exp
 * value followed by the qty_gongxian_value string, all through the shared view-binding adapter
 * base.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserPrivilegeData
import com.selverel.hbld.databinding.ItemAristocraticRankBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt

class AristocraticRankAdapter : BaseViewBindingAdapter<UserPrivilegeData, ItemAristocraticRankBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemAristocraticRankBinding>,
        item: UserPrivilegeData
    ) {
        holder.viewBind.tvName.text = (item?.levelName).isEmptyNotNull()
        holder.viewBind.ivDengjiUrl.load(item?.levelIcon)
        // The resource string is appended right after exp with no separator; a null exp prints as
        // the text "null".
        holder.viewBind.gongxianzhi.text =
            "${item?.exp}" + R.string.qty_gongxian_value.getStringExt()
    }

}
