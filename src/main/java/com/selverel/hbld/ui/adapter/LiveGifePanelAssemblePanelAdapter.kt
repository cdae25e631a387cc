/*
 * Binds gift panel cells with the gift name, cover image, price, a selection highlight, a count
 * badge and a naming-tier tag. Two adapter-wide values drive the display. selectPostion marks the
 * one highlighted cell, and isGiftPostion turns the remaining-count badge on or off. Both setters
 * redraw the whole list with notifyDataSetChanged. The naming tag is bound last and can end
 * convert early.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.GiftPanelResponse
import com.selverel.hbld.databinding.ItemLiveGifePanelassemblePanelBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.isReplaceOnlyNumber
import com.selverel.hbld.utils.loadPlaceGifeCacheError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

/**
 * 礼物面板
 */
class LiveGifePanelAssemblePanelAdapter : BaseViewBindingAdapter<GiftPanelResponse, ItemLiveGifePanelassemblePanelBinding>() {


    /**
     * When true, every cell shows item.remainingNum as a badge; changed only through
     * setCurrentPostionIsGift.
     */
    private var isGiftPostion = false

    /**
     * The default 0 highlights the first cell; assigning a new value redraws every row so the old
     * cell loses its highlight.
     */
    var selectPostion = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun convert(
        holder: BaseViewBindingHolder<ItemLiveGifePanelassemblePanelBinding>,
        item: GiftPanelResponse
    ) {
        val binding = holder.viewBind
        binding.tvQicaiyunyuNameView.text = item.giftName.isEmptyNotNull()
        binding.ivGiftPlaceView.loadPlaceGifeCacheError(item.giftCover)
        //金币数量
        binding.tvMoneyView.text = "${item.giftPrice}"

        //选中
        binding.shapeLinConView.setSelected(selectPostion == holder.adapterPosition)


        //处理礼物的赠送数量角标
        if (isGiftPostion) {
            binding.shapeNumber.visible()
            binding.shapeNumber.text = "${item.remainingNum}".isReplaceOnlyNumber()
        } else {
            binding.shapeNumber.gone()
        }


        //处理命名
        item.namingAttribute.let {
            // The return leaves convert entirely, which is harmless only because this block is the
            // last step; anything added below it would be skipped for items without a naming
            // value.
            if (it.isEmptyNull() || it == "NONE") {
                binding.shapeNumberYueguan.gone()
                return
            }
            // Unknown values hide the tag so a recycled cell does not keep a tag from its previous
            // item.
            when (it) {
                "YEAR_NAMING" -> {
                    binding.shapeNumberYueguan.text = getStringExt(R.string.qty_year_guan)
                    binding.shapeNumberYueguan.visible()
                }
                "MONTH_NAMING" -> {
                    binding.shapeNumberYueguan.text = getStringExt(R.string.qty_month_guan)
                    binding.shapeNumberYueguan.visible()
                }
                "DAY_NAMING" -> {
                    binding.shapeNumberYueguan.text = getStringExt(R.string.qty_day_guan)
                    binding.shapeNumberYueguan.visible()
                }
                else -> {
                    binding.shapeNumberYueguan.gone()
                }

            }
        }
    }


    /**
     * Calling with no argument hides all badges.
     */
    fun setCurrentPostionIsGift(isGiftPostion: Boolean = false) {
        this.isGiftPostion = isGiftPostion
        notifyDataSetChanged()
    }


}
