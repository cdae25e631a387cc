/*
 * Shows each gift on the wall with its name, a count written as "X" plus the number (e.g. "X3")
 * and its cover loaded by loadPlaceGifeError.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserGiftWallResponse
import com.selverel.hbld.databinding.ItemGiftWallBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceGifeError

/**
 * GiftWallAdapter
 *
 * @desc 礼物墙
 */
class GiftWallAdapter : BaseViewBindingAdapter<UserGiftWallResponse, ItemGiftWallBinding>() {
    override fun convert(holder: BaseViewBindingHolder<ItemGiftWallBinding>, item: UserGiftWallResponse) {
        val binding =holder.viewBind
        binding.tvGiftName.text=item.giftName.isEmptyNotNull()
        binding.tvNumberCount.text="X"+item.count
        loadPlaceGifeError(binding.ivGiftImage,item.giftCover)
    }
}
