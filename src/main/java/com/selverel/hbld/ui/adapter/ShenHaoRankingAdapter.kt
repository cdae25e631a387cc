/*
 * Binds one row of a ranking list: avatar, nickname, formatted ID, rank position and score. Each
 * field is read straight from the response item, and the numeric-looking fields all go through
 * isReplaceOnlyNumber before display.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.BossSessionRankingResponse
import com.selverel.hbld.databinding.ItemShenhaoRankingBinding
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import me.hgj.mvvmhelper.ext.getStringExt

class ShenHaoRankingAdapter : BaseViewBindingAdapter<BossSessionRankingResponse,ItemShenhaoRankingBinding>() {

    override fun convert(
        holder: BaseViewBindingHolder<ItemShenhaoRankingBinding>,
        item: BossSessionRankingResponse
    ) {
        holder.viewBind.apply {
            ivUserImageView.loadPlaceError(item.avatar)
            tvNickName.text = item.nickname.isEmptyNotNull()
            // The qty_id_number string resource is used as a format pattern, and the processed
            // beautifulId fills its placeholder. The resource must therefore contain exactly one
            // format specifier that accepts a string.
            tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.beautifulId.isReplaceOnlyNumber())
            // Rank and score get the same isReplaceOnlyNumber treatment as the ID, so all three
            // numeric fields are shown consistently.
            tvCurrentPostion.text = item.rank.isReplaceOnlyNumber()
            tvGongxianz.text = item.score.isReplaceOnlyNumber()
        }
    }
}
