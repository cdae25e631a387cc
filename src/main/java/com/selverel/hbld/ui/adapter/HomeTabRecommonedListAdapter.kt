/*
 * Binds each chat room entry into a card: the cover through GlideUtils using the adapter's
 * context, the name, room number, score and a category tag. The tag is removed when the category
 * name is null or empty; otherwise it takes one of three gradients, chosen again on each bind.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ChatRoomListBean
import com.selverel.hbld.databinding.ItemHomeTabRecommonedBinding
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import kotlin.random.Random
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class HomeTabRecommonedListAdapter : BaseViewBindingAdapter<ChatRoomListBean, ItemHomeTabRecommonedBinding>() {

    /**
     * Resolved once on first use and reused for every later image load.
     */
    private val mContext: Context by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemHomeTabRecommonedBinding>, item: ChatRoomListBean) {
        holder.getViewBind().apply {
            GlideUtils.loadImage(mContext, item.roomCover, ivRoomView)
            tvRoomName.text = item.roomName.isEmptyNotNull()
            tvID.text = item.roomViewNumber.isEmptyNotNull()
            tvHot.text = item.score.isEmptyNotNull()
            // Read once, so the null check and the text use the same value.
            val categoryName = item.categorySimpleInfo?.categoryName
            // gone removes the tag from the layout, so the card leaves no empty space where it
            // would be.
            if (categoryName.isEmptyNull()) {
                shapeViewGameNameView.gone()
            } else {
                shapeViewGameNameView.apply {
                    text = categoryName
                    visible()
                    // The random bound 4 is exclusive, so 3 is the only value that reaches the
                    // else branch.
                    when (Random.nextInt(1, 4)) {
                        1 -> {
                            shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_FF7613),
                                getColorExt(R.color.color_FFA1BE)
                            ).intoBackground()
                        }
                        2 -> {
                            shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_3282F8),
                                getColorExt(R.color.color_4CB1F9)
                            ).intoBackground()
                        }
                        else -> {
                            shapeDrawableBuilder.setSolidGradientColors(
                                getColorExt(R.color.color_ffff638c),
                                getColorExt(R.color.color_FFA1BE)
                            ).intoBackground()
                        }
                    }
                }
            }
        }

    }
}
