/*
 * Binds each backpack preview entry to a cover image and a single label made of the gift name and
 * its remaining count.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.BackpackPreviewInfListEntity
import com.selverel.hbld.databinding.ItemClearBackPackBeforeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError

/**
 * 一键清理背包前的 查看礼物 适配器
 */
class ClearBackpackBeforeAdapter  : BaseViewBindingAdapter<BackpackPreviewInfListEntity, ItemClearBackPackBeforeBinding>(){
    override fun convert(
        holder: BaseViewBindingHolder<ItemClearBackPackBeforeBinding>,
        item: BackpackPreviewInfListEntity
    ) {
        holder.viewBind.riView.loadPlaceError(item.giftCover)
        // The label joins name, a literal X and remainingNum, e.g. name Rose with remainingNum 3
        // gives RoseX3.
        holder.viewBind.tvGiftName.text =
            "${(item.giftName).isEmptyNotNull()}X${item.remainingNum}"
    }
}
