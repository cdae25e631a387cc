/*
 * Binds room-setting entries to rows, each with an icon and a label chosen by the item's type
 * code. Types 7, 8, 4 and 60 choose fixed string resources according to isOpen. Every other type
 * shows the item's own srcIcon and contentString.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.ItemPersonalizationLiveBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getStringExt

class PersonalizationLiveRoomAdapter :
    BaseViewBindingAdapter<RoomTypeBean, ItemPersonalizationLiveBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemPersonalizationLiveBinding>,
        item: RoomTypeBean
    ) {
        holder.viewBind.apply {
            // Type 7: an open item gets the dksy icon with qty_room_open_voice, and a closed one
            // gets gbsy with qty_room_close_voice.
            if (item.type == 7) {
                if (item.isOpen) {
                    this.ivImageView.setImageResource(R.mipmap.qty_yw_room_more_dksy)
                    this.tvRoomSettingView.text = R.string.qty_room_open_voice.getStringExt()
                } else {
                    this.ivImageView.setImageResource(R.mipmap.qty_yw_room_more_gbsy)
                    this.tvRoomSettingView.text = R.string.qty_room_close_voice.getStringExt()
                }
            } else if (item.type == 8) {
                // Type 8 tests the negation: a closed item gets the dktx icon with
                // qty_room_open_texiao, and an open one gets gbtx with qty_room_open_close_texiao.
                if (!item.isOpen) {
                    this.ivImageView.setImageResource(R.mipmap.qty_yw_room_more_dktx)
                    this.tvRoomSettingView.text = R.string.qty_room_open_texiao.getStringExt()
                } else {
                    this.ivImageView.setImageResource(R.mipmap.qty_yw_room_more_gbtx)
                    this.tvRoomSettingView.text = R.string.qty_room_open_close_texiao.getStringExt()
                }

            } else if (item.type == 4) {
                // Type 4 keeps one icon for both states, so only the label follows isOpen.
                this.ivImageView.setImageResource(R.mipmap.qty_yw_room_more_gpkg)
                if (item.isOpen)
                    this.tvRoomSettingView.text = R.string.qty_open_public_pingmu.getStringExt()
                else
                    this.tvRoomSettingView.text = R.string.qty_close_public_pingmu.getStringExt()
            } else if (item.type == 60) {
                // Type 60 takes its icon from the item, like the default case, but its label from
                // isOpen.
                if (item.isOpen)
                    this.tvRoomSettingView.text = R.string.qty_end_pd.getStringExt()
                else
                    this.tvRoomSettingView.text = R.string.qty_start_pd.getStringExt()
                this.ivImageView.setImageResource(item.srcIcon)
            } else {
                // Any other type relies on the item to carry a valid drawable id in srcIcon.
                this.ivImageView.setImageResource(item.srcIcon)
                this.tvRoomSettingView.text = item.contentString.isEmptyNotNull()
            }
        }
    }
}
