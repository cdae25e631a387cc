/*
 * Binds users found when inviting someone into a room, showing the avatar, nickname and an id
 * line. Unlike the search adapter, beautifulId goes through isEmptyNotNull rather than
 * isReplaceOnlyNumber, and there is no follow button.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.databinding.LayoutInviteItemInviteBossSearchBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt

class InviteBossToEnterRoomAdapter : BaseViewBindingAdapter<HomeSearchPagerEntity, LayoutInviteItemInviteBossSearchBinding>() {

    override fun convert(
        holder: BaseViewBindingHolder<LayoutInviteItemInviteBossSearchBinding>,
        item: HomeSearchPagerEntity
    ) {
        holder.getViewBind().apply {
            ivUserImageView.loadPlaceError(item.avatar)
            tvNickName.text = item.nickname.isEmptyNotNull()
            // The qty_id_number format string receives the id text as its single argument.
            tvIdNumber.text =
                String.format(
                    getStringExt(R.string.qty_id_number),
                    item.beautifulId.isEmptyNotNull()
                )
        }
    }

}
