/*
 * Shows background image choices for creating a room and marks one selected row. mIsSelectPostion
 * holds that adapter position, and setSelectPostion changes it, refreshing the list when asked.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.FleetRoomBackgroundImgs
import com.selverel.hbld.databinding.ItemCreateFleetRoomCovelBinding
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class CreateFleetRoomCovelAdapter :
    BaseViewBindingAdapter<FleetRoomBackgroundImgs, ItemCreateFleetRoomCovelBinding>() {
    /**
     * -1 means nothing is selected, since adapter positions start at 0.
     */
    private var mIsSelectPostion = -1
    override fun convert(
        holder: BaseViewBindingHolder<ItemCreateFleetRoomCovelBinding>,
        item: FleetRoomBackgroundImgs
    ) {
        if (mIsSelectPostion == holder.adapterPosition) {
            holder.viewBind.ivImageViewSlect.visible()
        } else {
            holder.viewBind.ivImageViewSlect.inVisible()
        }
        holder.viewBind.riImageCoveView.loadPlaceError(item.fleetRoomBackgroundAppImg)
    }

    fun setSelectPostion(postion: Int, isNeedNotice: Boolean) {
        mIsSelectPostion = postion
        // Passing false only records the position; rows already on screen keep their old marker
        // until they are bound again.
        if (isNeedNotice) {
            notifyDataSetChanged()
        }
    }

    fun getisSelectPostion():Int=mIsSelectPostion
}
