/*
 * Shows game rows that share one avatar URL held in the adapter. Binding a row also writes into
 * its item: the price, a new userInfo if none exists, and the shared avatar.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.HallUserInfo
import com.selverel.hbld.data.response.PlayGameInfos
import com.selverel.hbld.databinding.ItemPlayWithMeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load

class PlayWithMeAdapter : BaseViewBindingAdapter<PlayGameInfos, ItemPlayWithMeBinding>() {
    /**
     * One avatar URL is used for every row, not one per item.
     */
    private var mString: String? = null

    override fun convert(
        holder: BaseViewBindingHolder<ItemPlayWithMeBinding>,
        item: PlayGameInfos
    ) {
        holder.viewBind.apply {
            ivImageCardView.load(R.mipmap.qty_peiwan_bg_one)
            tvGameName.text = isEmptyNotNull(item.gameInfo?.gameName)
            tvPriceOf.text = item.price.toString()
            // These writes change the item itself, and only rows that have been bound have them.
            item.gameInfo?.price = item.price
            ivImageView.load(item.gameInfo?.playerAuthImage)
            if (item.gameInfo != null) {
                if (item.gameInfo?.userInfo == null) {
                    item.gameInfo?.userInfo = HallUserInfo()
                }
            }


            item.gameInfo?.userInfo?.avatar = mString
        }
    }

    /**
     * 更新头像
     */
    fun setAdapterPhotoUrl(mString: String?) {
        // notifyDataSetChanged rebinds the visible rows, which makes each row write the new avatar
        // into its item.
        this.mString = mString
        notifyDataSetChanged()
    }
}
