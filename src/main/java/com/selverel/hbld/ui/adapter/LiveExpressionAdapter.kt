/*
 * Shows each emoji in a live room's expression list as a single image loaded from the item's
 * emojiUrl, with no other field or adapter state involved.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.EmojiLibraryResponse
import com.selverel.hbld.databinding.ItemLiveExpressionBinding
import com.selverel.hbld.utils.loadPlaceError

/**
 * 直播间表情adapter
 */
class LiveExpressionAdapter : BaseViewBindingAdapter<EmojiLibraryResponse, ItemLiveExpressionBinding>() {

    override fun convert(holder: BaseViewBindingHolder<ItemLiveExpressionBinding>, item: EmojiLibraryResponse) {
        val binding = holder.viewBind

        //加载图片
        binding.ivImageView.loadPlaceError(item.emojiUrl)
    }



}
