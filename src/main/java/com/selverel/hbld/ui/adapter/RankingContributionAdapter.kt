/*
 * Binds one ranking row per PlatformUserRankingResponse, filling rank, nickname, a formatted ID
 * line, score and avatar into the item binding. The image view ivImageValueView is hidden on every
 * row.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PlatformUserRankingResponse
import com.selverel.hbld.databinding.ItemRankingcontributionItemBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone

/**
 * 贡献榜/排行榜
 */
class RankingContributionAdapter :
    BaseViewBindingAdapter<PlatformUserRankingResponse, ItemRankingcontributionItemBinding>() {

    private val mContext: Context by lazy {
        context
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemRankingcontributionItemBinding>,
        item: PlatformUserRankingResponse
    ) {
        holder.viewBind.run {
            tvCurrentPostion.text = isEmptyNotNull(item.rank)
            tvNickName.text = isEmptyNotNull(item.nickname)
            // qty_id_number acts as the format pattern, and beautifulId, passed through
            // isEmptyNotNull, fills its placeholder. The pattern must therefore hold a placeholder
            // that fits the value isEmptyNotNull returns.
            tvIdNumber.text =
                String.format(
                    getStringExt(R.string.qty_id_number),
                    isEmptyNotNull(item.beautifulId)
                )
            tvintegralView.text = isEmptyNotNull(item.score)
            ivUserImageView.load(item.avatar, R.mipmap.qty_defalt_icon_image)
            // Hiding the view on every bind means a recycled row never shows it in this list.
            ivImageValueView.gone()
        }
    }
}
