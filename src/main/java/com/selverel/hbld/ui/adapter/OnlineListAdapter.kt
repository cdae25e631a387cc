/*
 * Shows the chatroom's online users, one row each, with a rank number, avatar, nickname, formatted
 * id, an optional invite label and two level badges. isInviteBoolean decides whether the invite
 * label appears. It is set through the constructor or setisInviteBoolean, and it is read each time
 * a row is bound.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatroomOnlinePackageItemResponse
import com.selverel.hbld.databinding.ItemPersonalizationLiveRoomBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class OnlineListAdapter(var isInviteBoolean: Boolean) :
    BaseViewBindingAdapter<ChatroomOnlinePackageItemResponse, ItemPersonalizationLiveRoomBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemPersonalizationLiveRoomBinding>,
        item: ChatroomOnlinePackageItemResponse
    ) {
        holder.viewBind.apply {
            // adapterPosition is zero-based, so the first row shows 1.
            this.tvPostion.text = (holder.adapterPosition + 1).toString()
            this.uiLoginSuccessImageView.loadPlaceError(item.avatar)
            this.tvNickName.text = item.nickname.isEmptyNotNull()
            // Fills the qty_id_number format string with the item's beautifulId.
            this.tvId.text = String 
                .format(R.string.qty_id_number.getStringExt(), item.beautifulId.isEmptyNotNull())

            if (isInviteBoolean) {
                this.shapeInviteView.visible()
                // isSelect chooses which of the two invite strings the label shows.
                if (item.isSelect) {
                    this.shapeInviteView.text = R.string.qty_invite_yiyaopqimng.getStringExt()
                } else {
                    this.shapeInviteView.text = R.string.qty_invite_shangmai.getStringExt()
                }
            } else {
                this.shapeInviteView.gone()
            }

            // Each badge is hidden or shown explicitly so a recycled row never keeps a previous
            // user's icon; a null userLevelDataInfo gives null to isEmptyNull.
            if (item.userLevelDataInfo?.levelIcon.isEmptyNull()) {
                this.ivPingmin.gone()
            } else {
                this.ivPingmin.load(item.userLevelDataInfo?.levelIcon)
                this.ivPingmin.visible()
            }

            if (item.voiceLevelDataInfo?.levelIcon.isEmptyNull()) {
                this.ivMeilidengjiView.gone()
            } else {
                this.ivMeilidengjiView.load(item.voiceLevelDataInfo?.levelIcon)
                this.ivMeilidengjiView.visible()
            }
        }
    }

    /**
     * Only updates the field and triggers no rebind itself; rows already on screen keep their
     * label until they are bound again.
     */
    public fun setisInviteBoolean(isInviteBoolean: Boolean) {
        this.isInviteBoolean = isInviteBoolean
    }
}
