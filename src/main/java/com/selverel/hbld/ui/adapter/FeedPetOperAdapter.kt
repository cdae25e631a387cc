/*
 * Binds one pet-food option per row: name, image and selection highlight, plus count, progress and
 * extra icons for items whose catFoodLevel is "SPECIAL_STUDENT". selectPostion and isSelf drive
 * the look, and convert writes each item's isCanSelect back into the list for callers to read.
 */
package com.selverel.hbld.ui.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.GetCatFoodSettingsConfigBean
import com.selverel.hbld.databinding.ItemFeedPetOperBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceCachError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/**
 * FeedPetOperAdapter
 *
 * @desc 宠物喂养道具
 */
class FeedPetOperAdapter : BaseViewBindingAdapter<GetCatFoodSettingsConfigBean, ItemFeedPetOperBinding>() {
    /**
     * Adapter position of the highlighted row; -1 matches no row. The setter rebinds every row, so
     * the old and new selection update together.
     */
    var selectPostion=-1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * When false, special items are greyed and marked not selectable on their next bind.
     */
    @get:JvmName("getIsSelf")
    @set:JvmName("setIsSelf")
    var isSelf=true
    override fun convert(holder: BaseViewBindingHolder<ItemFeedPetOperBinding>, item: GetCatFoodSettingsConfigBean) {
        val binding = holder.viewBind
        binding.tvPropNameView.text= item.catFoodName.isEmptyNotNull()
        loadPlaceCachError(binding.propUrlView,item.catFoodUrl)

        // Both views are set in each branch because recycled rows may carry another item's
        // selection.
        if (holder.adapterPosition == selectPostion) {
            binding.shapeBgPetLayout.setSelected(true)
            binding.shapeTejiCatFood.setSelected(true)
        } else {
            binding.shapeBgPetLayout.setSelected(false)
            binding.shapeTejiCatFood.setSelected(false)
        }
        // Clears grey left on a recycled row before this item's state is applied; isCanSelect is
        // reset the same way.
        zhihui(binding.shapeBgPetLayout, false)
        item.isCanSelect = true

        if (item.catFoodLevel.isEmptyNotNull()=="SPECIAL_STUDENT"){
            binding.ivTeji.visible()
            if (!isSelf) {
                item.isCanSelect = false
                zhihui(binding.shapeBgPetLayout, true)
            }
            binding.llNumberView.visible()
            binding.tvStatusView.visible()
            binding.ivBao.visible()
            binding.tvNumberCountView.text=String.format(getStringExt(R.string.qty_account_number_can), item.remainingSpecialPetFoodCount)
            binding.tvStatusView.text=item.criticalStrikeProgress.toString()+"/"+item.criticalStrikeNeedCount
            // Full colour only one step before the target: with criticalStrikeNeedCount 5,
            // progress 4 shows colour and 0 to 3 show grey.
            if(item.criticalStrikeProgress==(item.criticalStrikeNeedCount-1)) zhihui(binding.ivBao,false)
            else zhihui(binding.ivBao,true)
        }else{
            binding.ivTeji.inVisible()
            binding.llNumberView.inVisible()
            binding.tvStatusView.inVisible()
            binding.ivBao.inVisible()
        }
    }

    /**
     * True draws the view through a hardware layer whose paint has a zero-saturation colour
     * matrix, so it turns grey; false uses a paint with no filter, restoring colour. A null view
     * is ignored.
     */
    private fun zhihui(mView: View?, mSaturation: Boolean) {
        //置灰或恢复控件颜色
        if (mSaturation) {
            val mPaint = Paint()
            val mColorMatrix = ColorMatrix()
            //设置饱和度为0，此时就是灰白(O-1)
            mColorMatrix.setSaturation(0f)
            mPaint.colorFilter = ColorMatrixColorFilter(mColorMatrix)
            //给View对象添加画笔,因为Paint具有颜色效果这里就可以使控件具有颜色效果了
            mView?.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint)
        } else {
            val mPaint = Paint()
            mPaint.colorFilter = null
            mView?.setLayerType(View.LAYER_TYPE_HARDWARE, mPaint)
        }
    }
}
