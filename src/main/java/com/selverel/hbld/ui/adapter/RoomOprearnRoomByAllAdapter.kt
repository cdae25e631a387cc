/*
 * Binds room setting buttons from RoomTypeBean items, choosing icon and label by item.type and,
 * for some types, by isOpen. Types 20 and 22 use fixed pairs of icons and strings that switch with
 * isOpen. Type 60 swaps only the label and takes its icon from srcIcon. Every other type uses
 * srcIcon and contentString as given. The adapter holds no state, so each row depends only on its
 * item.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.RoomTypeBean
import com.selverel.hbld.databinding.ItemRoomOprearnRoomByAllBinding
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getStringExt

class RoomOprearnRoomByAllAdapter :
    BaseViewBindingAdapter<RoomTypeBean, ItemRoomOprearnRoomByAllBinding>() {


    override fun convert(
        holder: BaseViewBindingHolder<ItemRoomOprearnRoomByAllBinding>,
        item: RoomTypeBean
    ) {
        holder.viewBind.let {
            // For type 20, isOpen true gives the qty_yw_room_mic_sm icon with qty_shangmai, and
            // false gives qty_yw_room_mic_xm with qty_xiamai. srcIcon and contentString are
            // ignored in this branch.
            if (item.type == 20) {
                if (item.isOpen) {
                    it.ivImageView.setImageResource(R.mipmap.qty_yw_room_mic_sm)
                    it.tvRoomSettingView.text = getStringExt(R.string.qty_shangmai)
                } else {
                    it.ivImageView.setImageResource(R.mipmap.qty_yw_room_mic_xm)
                    it.tvRoomSettingView.text = getStringExt(R.string.qty_xiamai)
                }
            } else if (item.type == 22) {
                if (item.isOpen) {
                    it.ivImageView.setImageResource(R.mipmap.qty_yw_room_mic_jsmw)
                    it.tvRoomSettingView.text =
                        getStringExt(R.string.qty_room_open_close_jsmw)
                } else {
                    it.ivImageView.setImageResource(R.mipmap.qty_yw_room_mic_smw)
                    it.tvRoomSettingView.text =
                        getStringExt(R.string.qty_room_open_close_smw)
                }
            } else if (item.type == 60) {
                if (item.isOpen) {
                    it.tvRoomSettingView.text = getStringExt(R.string.qty_end_pd)
                } else {
                    it.tvRoomSettingView.text = getStringExt(R.string.qty_start_pd)
                }
                it.ivImageView.setImageResource(item.srcIcon)
            } else {
                // In the default case srcIcon goes straight to setImageResource, so it must be a
                // valid drawable resource id; contentString goes through isEmptyNotNull.
                it.ivImageView.setImageResource(item.srcIcon)
                it.tvRoomSettingView.text = isEmptyNotNull(item.contentString)
            }
        }
    }
}
