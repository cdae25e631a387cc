/*
 * Shows one sign-in reward per cell as an icon and a name taken from the award item. The icon is
 * loaded through the shared loadPlaceError helper, and the name goes through isEmptyNotNull before
 * it is shown.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserSignInAwardItemResponse
import com.selverel.hbld.databinding.ItemSignInDailyGoodsBinding
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.isEmptyNotNull

/**
 * 签到商品
 */
class SignInDailyGoodsAdapter :BaseViewBindingAdapter<UserSignInAwardItemResponse,ItemSignInDailyGoodsBinding>() {

    override fun convert(
        holder: BaseViewBindingHolder<ItemSignInDailyGoodsBinding>,
        item: UserSignInAwardItemResponse
    ) {
        holder.viewBind.apply {
            // The icon URL goes to loadPlaceError, the helper the other adapters in this package
            // also use for remote images.
            ivGoodsBy.loadPlaceError(item?.iconUrl)
            tvItemGoodsName.text = item?.name.isEmptyNotNull()
        }
    }
}
