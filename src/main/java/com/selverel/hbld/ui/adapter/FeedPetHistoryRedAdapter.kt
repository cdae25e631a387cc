/*
 * Binds one row layout for two kinds of history, chosen by isFeedRe. Feed records show the
 * food-level image, avatar, food count and reward name. Exchange records show the prop image, its
 * integral price and a count of 1. In both modes the time is a seconds value converted to a
 * month-day hour:minute string, falling back to the item's day text.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.FeedPetHistoryEntity
import com.selverel.hbld.databinding.ItemFeedPetsHistoryRedBinding
import com.selverel.hbld.utils.GlideUtils
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import com.selverel.hbld.utils.toDateString
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

/**
 * 说明: 宠物喂养历史
 */
class FeedPetHistoryRedAdapter(var isFeedRe: Boolean) :
    BaseViewBindingAdapter<FeedPetHistoryEntity, ItemFeedPetsHistoryRedBinding>() {

    private val mContext by lazy {
        context
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemFeedPetsHistoryRedBinding>,
        item: FeedPetHistoryEntity
    ) {
        val viewBind = holder.viewBind
        // The flag is fixed for the adapter's lifetime and applies to every row, so one list never
        // mixes the two layouts.
        if (isFeedRe){
            viewBind.llFeedLayout.visible()
            GlideUtils.loadImage(mContext, item.petFoodLevelUrl, viewBind.propUrlView)
            viewBind.tvNumberView.text = item.petFoodCount.isEmptyNotNull()
            viewBind.tvintegralView.text = item.rewardName.isEmptyNotNull()
            viewBind.tvDataTime.text =
                try {
                    // gmtCreated is taken as seconds and multiplied by 1000 to get milliseconds
                    // before formatting. If it is null, the !! throws; if it is not numeric,
                    // toLong throws.
                    item.gmtCreated?.toLong()!!.times(1000).toDateString("MM-dd HH:mm")
                } catch (e: Exception) {
                    // Either failure is caught here, and the raw day value is shown instead.
                    item.day.isEmptyNotNull()
                }

            viewBind.ivTouweiImageView.load(item.userAvatar)
            viewBind.petFoodLevelUrlView.load(item.petFoodLevelUrl)

        }else{
            // 道具图片
            GlideUtils.loadImage(mContext, item.propUrl, viewBind.propUrlView)
            viewBind.llFeedLayout.gone()
            viewBind.tvintegralView.text = item.integral.isEmptyNotNull()
            viewBind.tvDataTime.text =
                try {
                    item.exchangeTime?.toLong()!!.times(1000).toDateString("MM-dd HH:mm")
                } catch (e: Exception) {
                    item.day.isEmptyNotNull()
                }

            // Each exchange record is shown as a quantity of one.
            viewBind.tvNumberView.text = ("1")
        }

    }

}
