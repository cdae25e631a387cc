/*
 * Binds rows of the pet growth ranking. Each row shows rank, nickname, a formatted ID line, score
 * and avatar, taken directly from a UserPetExpRankingResponse.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserPetExpRankingResponse
import com.selverel.hbld.databinding.ItemFeedPetGrowRankBinding
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 说明: 宠物成长排行榜
 */
class FeedPetGrowRankAdapter :
    BaseViewBindingAdapter<UserPetExpRankingResponse, ItemFeedPetGrowRankBinding>() {


    /**
     * The adapter's context is captured on first use and is needed by GlideUtils when it loads the
     * avatar.
     */
    private val mContext by lazy {
        context
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFeedPetGrowRankBinding>,
        item: UserPetExpRankingResponse
    ) {
        // The ID line is built by passing beautifulId into the qty_id_number format string.
        val viewBind = holder.viewBind
        // 排名
        viewBind.tvCurrentPostion.text = item.rank.isEmptyNotNull()
        // 昵称
        viewBind.tvNickName.text = item.nickname.isEmptyNotNull()
        // ID号
        viewBind.tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.beautifulId.isEmptyNotNull())
        // 排行分数
        viewBind.tvintegralView.text = item.score.isEmptyNotNull()
        // 加载头像
        GlideUtils.loadImage(mContext, item.avatar, viewBind.ivUserImageView)
    }

}
