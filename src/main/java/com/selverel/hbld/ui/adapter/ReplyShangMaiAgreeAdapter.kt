/*
 * Fills each row of the mic wait list from a ChatroomMicWaitListResponse: nickname text, avatar
 * through loadPlaceError, and an ID line. The adapter keeps no state of its own, so each bind
 * depends only on its item.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatroomMicWaitListResponse
import com.selverel.hbld.databinding.ItemReplyShangmaiAgreeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt

/**
 * 上麦等待列表
 */
class ReplyShangMaiAgreeAdapter :
    BaseViewBindingAdapter<ChatroomMicWaitListResponse, ItemReplyShangmaiAgreeBinding>() {


    override fun convert(
        holder: BaseViewBindingHolder<ItemReplyShangmaiAgreeBinding>,
        item: ChatroomMicWaitListResponse
    ) {
        holder.viewBind.let {
            it.tvNiceName.text = isEmptyNotNull(item.nickname)
            it.ivImageView.loadPlaceError(item.avatar)
            // Same ID line as the other list adapters: qty_id_number is the format string and
            // beautifulId, passed through isEmptyNotNull, fills its placeholder.
            it.tvIdView.text =
            String.format(
                    getStringExt(R.string.qty_id_number),
                    isEmptyNotNull(item.beautifulId)
                )

        }
    }
}
