/*
 * Binds order rows with game, user, price, times and order number. A status label's text depends
 * on the status and on a position stored in the adapter. setSlectPostion changes that position and
 * redraws every row. Rows with isLgsSelect swap which of two layouts is visible.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PlayerGameUserInfoSimpleResponse
import com.selverel.hbld.databinding.ItemPlayerGameUserInfoBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import com.selverel.hbld.utils.toDateString
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class PlayerGameUserInfoAdapter : BaseViewBindingAdapter<PlayerGameUserInfoSimpleResponse, ItemPlayerGameUserInfoBinding>() {
    /**
     * Only status 1 reads this: 0 picks qty_ensure_cancel and any other value picks qty_daijiedan.
     */
    private var selectPostion: Int = 0

    override fun convert(holder: BaseViewBindingHolder<ItemPlayerGameUserInfoBinding>, item: PlayerGameUserInfoSimpleResponse) {
        holder.viewBind.apply {
            tvGameName.text = isEmptyNotNull(item.gameName)
            userImagevIew.loadPlaceError(item.userInfo?.avatar)
            tvNickName.text = isEmptyNotNull(item.userInfo?.nickname)
            tvPriceView.text = item.price.toString()
            // gmtCreated is in seconds and becomes milliseconds here: 1,700,000,000 becomes
            // 1,700,000,000,000. The 1000L makes the product a Long, so it does not overflow an
            // Int.
            tvTime.text = (item.gmtCreated * 1000L).toDateString()
            tvOrderCodeView.text = isEmptyNotNull(item.orderSn)
            tvTakeOrderTime.text = (item.gmtCreated * 1000L).toDateString()
            // Exactly one of the two layouts is visible, and gone frees the space of the hidden
            // one.
            if (item.isLgsSelect) {
                llUnselect.gone()
                llSelectLayout.visible()
            } else {
                llUnselect.visible()
                llSelectLayout.gone()
            }
            // Status 1 and 2 clear isSelected, and 3 to 5 set it. Other statuses
            // change neither text nor selection.
            if (item.status == 1) {
                shapeTextViewStatus.isSelected = false
                if (selectPostion == 0) {
                    shapeTextViewStatus.text = getStringExt(R.string.qty_ensure_cancel)
                } else {
                    shapeTextViewStatus.text = getStringExt(R.string.qty_daijiedan)
                }
            } else if (item.status == 2) {
                shapeTextViewStatus.isSelected = false
                shapeTextViewStatus.text = getStringExt(R.string.qty_dan_ing)
            } else if (item.status == 3) {
                shapeTextViewStatus.isSelected = true
                shapeTextViewStatus.text = getStringExt(R.string.qty_dan_finished)
            } else if (item.status == 4) {
                shapeTextViewStatus.isSelected = true
                shapeTextViewStatus.text = getStringExt(R.string.qty_dan_canceled)
            } else if (item.status == 5) {
                shapeTextViewStatus.isSelected = true
                shapeTextViewStatus.text = getStringExt(R.string.qty_dan_chaoshi)
            }
        }
    }

    /**
     * This redraws all rows because status-1 text in any row may change.
     */
    fun setSlectPostion(selectPostion: Int) {
        this.selectPostion = selectPostion
        notifyDataSetChanged()
    }


}
