/*
 * Draws feed reward rows: an icon, a "unit price*count" label and a decoration picked by reward
 * type, then by level. Special feed gets its own image with a small scale-up animation. Gold and
 * silver get center-cropped Glide images, and all others get a pink fill with no image. Each bind
 * first resets the decoration view, so a recycled row starts clean.
 */
package com.selverel.hbld.ui.adapter

import android.graphics.Bitmap
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.selverel.hbld.R
import com.selverel.hbld.app.api.glide.GlideApp
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PetRewardList
import com.selverel.hbld.databinding.ItemDialogPetFeedSuccessBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * @描述:饲料奖励
 */

class PetFeedSuccessDialogAdapter : BaseViewBindingAdapter<PetRewardList, ItemDialogPetFeedSuccessBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemDialogPetFeedSuccessBinding>,
        item: PetRewardList,
    ) {
        holder.viewBind.apply {
            propUrlView.load(item.iconUrl)

            // The unit price is the total divided by the count, cut down to a whole number. For
            // example, 250 and 3 give "83", so the label reads "83*3".
            var rewardsPricePr = ""
            try {
                // If building or dividing throws, for example on a zero count, the text stays
                // empty and the label becomes "*0".
                rewardsPricePr = BigDecimal(item.theoryTotalPrice).divide(BigDecimal(item.rewardCount), 0, RoundingMode.DOWN).toString()
            } catch (e: Exception) {

            }
            tvName.text = rewardsPricePr + "*" + item.rewardCount

            // Recycled views may still hold a running animation or the scaled, shifted state from
            // an earlier special-feed row. Resetting here stops that from leaking into other rows.
            propUrlViewBg.clearAnimation()
            propUrlViewBg.animate().cancel()
            propUrlViewBg.scaleX = 1f
            propUrlViewBg.scaleY = 1f
            propUrlViewBg.translationY = 0f
            //特级宠物饲料
            if (isEmptyNotNull(item.rewardType) == "SPECIAL_PET_FOOD") {
                shapeIcon.shapeDrawableBuilder.setSolidColor(getColorExt(R.color.transparent)).intoBackground()
                propUrlViewBg.loadPlaceError(R.mipmap.qty_ywpetfeed_special)
                propUrlViewBg.visible()
                // The view grows 1.5x wide and 1.2x tall and moves up 2px over 10 ms. The
                // animation starts on its own when the frame is drawn.
                propUrlViewBg.animate().scaleX(1.5f).scaleY(1.2f).translationY(-2f).setDuration(10)
            } else if (isEmptyNotNull(item.rewardLevel) == "GOLD") {
                shapeIcon.shapeDrawableBuilder.setSolidColor(getColorExt(R.color.transparent)).intoBackground()
                // The same CenterCrop applies to still bitmaps and, through
                // WebpDrawableTransformation, to the frames of animated WebP images.
                val transformation: Transformation<Bitmap> = CenterCrop()
                GlideApp.with(context)
                    .load(R.mipmap.yw_petreward_gold)
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
                    .into(propUrlViewBg)
                propUrlViewBg.visible()
            } else if (isEmptyNotNull(item.rewardLevel) == "SILVER") {
                shapeIcon.shapeDrawableBuilder.setSolidColor(getColorExt(R.color.transparent)).intoBackground()
                val transformation: Transformation<Bitmap> = CenterCrop()
                GlideApp.with(context)
                    .load(R.mipmap.yw_petreward_yin)
                    .optionalTransform(transformation)
                    .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
                    .into(propUrlViewBg)
                propUrlViewBg.visible()
            } else {
                // Gone removes the decoration's space, and the pink fill replaces the transparent
                // one set by the other branches.
                propUrlViewBg.gone()
                shapeIcon.shapeDrawableBuilder.setSolidColor(getColorExt(R.color.color_FED5E1)).intoBackground()
            }
        }
    }


}
