/*
 * Binds coin history rows with a reason, a time and an amount. mWhre picks the row icon and the
 * amount field: 0 shows goldCoin and 1 shows roomIncome.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.AssetGoldCoinAppHistoryResponse
import com.selverel.hbld.databinding.ItemCoinDetailsExchangeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.toDateString

class CoinDetailsExchangeAdapter(var mWhre: Int) :
    BaseViewBindingAdapter<AssetGoldCoinAppHistoryResponse, ItemCoinDetailsExchangeBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemCoinDetailsExchangeBinding>,
        item: AssetGoldCoinAppHistoryResponse
    ) {
        holder.viewBind.tvGetReson.text = (item.changeTypeDesc).isEmptyNotNull()
        // bizTime is converted to a long and multiplied by 1000 before formatting, e.g. 5 becomes
        // 5000. A null bizTime throws at the !!, and any exception here falls back to the day
        // field.
        holder.viewBind.tvDataTime.text = try {
            item.bizTime?.toLong()!!.let { (it * 1000).toDateString() }
        } catch (e: Exception) {
            (item.day).isEmptyNotNull()
        }
        // For mWhre values other than 0 and 1, neither the icon nor the amount is set.
        if (mWhre==0){
            holder.viewBind.ivImage.setImageResource(R.mipmap.qty_feed_pet_point_icon)
            holder.viewBind.tvintegralView.text = (item.goldCoin).isEmptyNotNull()
        }else if (mWhre==1){
            holder.viewBind.ivImage.setImageResource(R.mipmap.qty_my_wallet_coin)
            holder.viewBind.tvintegralView.text = (item.roomIncome).isEmptyNotNull()
        }
    }
}
