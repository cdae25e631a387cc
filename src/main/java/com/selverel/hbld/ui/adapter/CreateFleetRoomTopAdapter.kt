/*
 * Lists room type previews with a checkbox image and keeps one selected adapter position.
 * setSelectPostion stores it and redraws the whole list, so the old and new rows update together.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.CreateFleetRoomPriviewResponse
import com.selverel.hbld.databinding.ItemCreateFeleetRoomTopBinding
import com.selverel.hbld.utils.load

class CreateFleetRoomTopAdapter :
    BaseViewBindingAdapter<CreateFleetRoomPriviewResponse, ItemCreateFeleetRoomTopBinding>() {
    /**
     * -1 leaves every row unchecked until a position is set.
     */
    private var mIsSelectPostion = -1
    override fun convert(
        holder: BaseViewBindingHolder<ItemCreateFeleetRoomTopBinding>,
        item: CreateFleetRoomPriviewResponse
    ) {
        // Only the exact value GAME picks the first label; any other type, including null, gets
        // the second.
        if (item.fleetRoomType == "GAME") {
            holder.viewBind.tvRoomTypeSe.text = "游戏"
        } else {
            holder.viewBind.tvRoomTypeSe.text = "唱歌"
        }
        if (mIsSelectPostion == holder.adapterPosition) {
            holder.viewBind.ivImageViewSlect.load(R.drawable.checkbox_checked_ic)
        } else {
            holder.viewBind.ivImageViewSlect.load(R.drawable.compound_normal_ic)
        }
    }

    fun setSelectPostion(postion: Int) {
        mIsSelectPostion = postion
        notifyDataSetChanged()
    }

    fun getisSelectPostion(): Int{
        return mIsSelectPostion
    }

}
