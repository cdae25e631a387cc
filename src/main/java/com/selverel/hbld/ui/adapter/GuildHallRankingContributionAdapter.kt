/*
 * Binds one family ranking row per GuildHallContributionResponse, showing its number, family name,
 * member count, score and cover.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.GuildHallContributionResponse
import com.selverel.hbld.databinding.ItemRankingcontributionItemBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class GuildHallRankingContributionAdapter(var isSearch: Boolean) : BaseViewBindingAdapter<GuildHallContributionResponse, ItemRankingcontributionItemBinding>() {
    private val mContext: Context by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemRankingcontributionItemBinding>, item: GuildHallContributionResponse) {
        holder.viewBind.apply {
            // In search mode the number comes from the list position, so the first row shows "1";
            // otherwise the item's own rank value is shown as received.
            if (isSearch) {
                tvCurrentPostion.text = (holder.adapterPosition + 1).toString()
            } else {
                tvCurrentPostion.text = item.rank.isEmptyNotNull()
            }
            tvNickName.text = item.familyName.isEmptyNotNull()
            // memberCount is substituted into the qty_how_people format string.
            tvIdNumber.text = String.format(getStringExt(R.string.qty_how_people), item.memberCount.isEmptyNotNull())
            tvintegralView.text = item.score.isEmptyNotNull()
            ivUserImageView.load(item.familyCover, R.mipmap.qty_defalt_icon_image)
            // Every row hides ivImageValueView and shows ivImageValueViewLeft, whatever the item
            // holds.
            ivImageValueView.gone()
            ivImageValueViewLeft.visible()
        }
    }

}
