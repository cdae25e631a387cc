/*
 * Shows search results that mix user rows (type 0) and room rows (type 1) in one list. User rows
 * show the avatar, nickname and formatted id, plus a follow button that is hidden when the user id
 * passes getBelongCurrenByUserId. Room rows show the cover, name, room number, score and a
 * category tag with one of three gradients.
 */
package com.selverel.hbld.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.selverel.hbld.R
import com.selverel.hbld.data.response.HomeSearchPagerEntity
import com.selverel.hbld.utils.getBelongCurrenByUserId
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import kotlin.random.Random
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class HomeSearchMulitAdapter :
    BaseMultiItemQuickAdapter<HomeSearchPagerEntity, BaseViewHolder>() {

    /**
     * The item type each entity reports picks one of these two layouts.
     */
    init {
        addItemType(0, R.layout.layout_user_item_search)
        addItemType(1, R.layout.item_home_tab_recommoned)
    }

    override fun convert(holder: BaseViewHolder, item: HomeSearchPagerEntity) {
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ImageView>(R.id.ivUserImageView)
                    .loadPlaceError(item.avatar)
                holder.setText(R.id.tvNickName, item.nickname.isEmptyNotNull())
                // The qty_id_number format string receives the beautifulId after
                // isReplaceOnlyNumber.
                holder.setText(
                    R.id.tvIdNumber,
                    String.format(
                        getStringExt(R.string.qty_id_number),
                        item.beautifulId.isReplaceOnlyNumber()
                    )
                )

                // The button becomes invisible rather than gone when the id passes
                // getBelongCurrenByUserId.
                if (item.userId.toString().getBelongCurrenByUserId()) {
                    holder.getView<View>(R.id.shapeCancelView).inVisible()
                } else {
                    // The label depends on followStatus; the button is made visible on this path
                    // because a recycled row may have been hidden by an earlier bind for another
                    // user.
                    if (item.followStatus) {
                        holder.setText(
                            R.id.shapeCancelView,
                            getStringExt(R.string.qty_pay_follow)
                        )
                    } else {
                        holder.setText(
                            R.id.shapeCancelView, getStringExt(R.string.qty_follow)
                        )
                    }
                    holder.getView<View>(R.id.shapeCancelView).visible()
                }

            }
            1 -> {
                val itemVB = holder.getView<ImageView>(R.id.ivRoomView)
                itemVB.load(item.roomCover)
                holder.setText(R.id.tvRoomName, item.roomName.isEmptyNotNull())
                holder.setText(R.id.tvID, (item.roomViewNumber).isEmptyNotNull())
                holder.setText(R.id.tvHot, (item.score).isReplaceOnlyNumber())

                val shapeViewGameNameView = holder.getView<ShapeTextView>(R.id.shapeViewGameNameView)
                if (item.categorySimpleInfo?.categoryName.isEmptyNull()) {
                    shapeViewGameNameView.gone()
                } else {
                    shapeViewGameNameView.text = item.categorySimpleInfo?.categoryName
                    shapeViewGameNameView.visible()
                    // The gradient is picked again on every bind (1, 2 or 3, with 3 taking the
                    // else branch), so a rebound room row can change colour, unlike the Hall
                    // adapter, which stores its pick on the item.
                    when (Random.nextInt(1, 4)) {
                        1 -> {
                            shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_FF7613),
                                getColorExt(R.color.color_FFA1BE)
                            ).intoBackground()
                        }
                        2 -> {
                            shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_3282F8),
                                getColorExt(R.color.color_4CB1F9)
                            ).intoBackground()
                        }
                        else -> {
                            shapeViewGameNameView.shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_ffff638c),
                                getColorExt(R.color.color_FFA1BE)
                            ).intoBackground()
                        }
                    }
                }
            }
        }
    }

    // The library's empty, header, footer and load-more view types, plus the user item type
    override fun isFixedViewType(type: Int): Boolean {
        return type == 268436821 || type == 268435729 || type == 268436275
                || type == 268436002 || type == 0
    }

}
