/*
 * Lists recharge tiers as rows showing points and price, and highlights the row whose position
 * matches the selected index. Setting selectPostion stores the index and redraws every row, and
 * convert compares each row's position against that stored index.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.RechargeGearPageResponse
import com.selverel.hbld.databinding.ItemWalletChargeListBinding
import com.selverel.hbld.utils.isEmptyNotNull

class WalletChargeListAdapter : BaseViewBindingAdapter<RechargeGearPageResponse, ItemWalletChargeListBinding>() {

    /**
     * -1 means no tier is selected yet.
     */
    private var isSelctPostion:Int = -1
    var selectPostion: Int
        set(value) {
            isSelctPostion = value
            // A full refresh is needed so the previously selected row also loses its highlight.
            notifyDataSetChanged()
        }
        get() = isSelctPostion

    override fun convert(
        holder: BaseViewBindingHolder<ItemWalletChargeListBinding>,
        item: RechargeGearPageResponse
    ) {
        holder.viewBind.apply {
            tvPointNumberView.text = item.integral.isEmptyNotNull()
            // The amount is shown via toString plus a yuan suffix, for example 6 becomes "6 ¥".
            tvPayMoneyView.text = item.rechargeAmount.toString() + " ¥"
            // Selection follows the holder's current adapter position, not the item.
            selectPostionViewLayout.isSelected = isSelctPostion == holder.adapterPosition
        }
    }
}
