/*
 * Binds each privilege config to a pager item, using isSelect to choose between the coloured and
 * the grey icon and between two text colours.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.NoblePrivilegeConfigResponse
import com.selverel.hbld.databinding.ItemNobleTitlePermissionPagerBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getColorExt

class NobleTitlePermissionPagerAdapter :
    BaseViewBindingAdapter<NoblePrivilegeConfigResponse, ItemNobleTitlePermissionPagerBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemNobleTitlePermissionPagerBinding>,
        item: NoblePrivilegeConfigResponse
    ) {
        holder.viewBind.apply {
            this.permissoionIcon.loadPlaceError(if (item.isSelect) item.privilegeIcon else item.greyPrivilegeIcon)
            this.tvPermissionName.text = item.privilegeName.isEmptyNotNull()
            // Both branches set a colour, because a recycled holder would otherwise keep the
            // colour of the item it showed before.
            if (item.isSelect) {
                this.tvPermissionName.setTextColor(R.color.color_E8BC90.getColorExt())
            } else {
                this.tvPermissionName.setTextColor(R.color.color_ff969ba5.getColorExt())
            }
        }
    }
}
