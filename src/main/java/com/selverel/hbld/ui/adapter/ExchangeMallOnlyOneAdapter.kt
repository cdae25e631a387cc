/*
 * Binds a list of exchangeable props, each row showing its image, name, optional duration in days
 * and integral price. When a discount rate is supplied, the row shows the original price struck
 * through and a reduced price worked out by toGetRealPrice. The price actually displayed is
 * written back into the entity's finalIntegral, so callers read the shown price from the data. A
 * single selected index drives the row highlight and is changed through setSelectPostion.
 */
package com.selverel.hbld.ui.adapter

import android.graphics.Paint
import android.text.TextUtils
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PetExchangeListEntity
import com.selverel.hbld.databinding.ItemExchangeMallOnlyOneBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.isEmptyNull
import com.selverel.hbld.utils.loadPlaceCachError
import java.math.BigDecimal
import java.math.RoundingMode
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.textStringTrim
import me.hgj.mvvmhelper.ext.visible

/**
 * 说明: 道具列表适配器
 */
class ExchangeMallOnlyOneAdapter(var  isVis:Boolean=false,var exchangeMallDiscountRate:String?) :
    BaseViewBindingAdapter<PetExchangeListEntity, ItemExchangeMallOnlyOneBinding>() {


    /**
     * 当前选中的项，默认为-1（无选中项）
     */
    private var isSelectPostion = -1

    private val mContext by lazy {
        context
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemExchangeMallOnlyOneBinding>,
        item: PetExchangeListEntity
    ) {
        val viewBind = holder.viewBind
        // The highlight is set on every bind. At first nothing is highlighted, because the index
        // starts at -1.
        viewBind.shapeBgPetLayout.isSelected = isSelectPostion == holder.adapterPosition
        viewBind.tvPropNameView.text = item.propName.isEmptyNotNull() // 道具名
        viewBind.propUrlView.loadPlaceCachError(item.propUrl)// 加载图片
        // When isVis is true, the day label is hidden for every row, whatever the item's day value
        // is.
        if (isVis){
            viewBind.dayView.gone()
        }else{
            if (TextUtils.isEmpty(item.day)) {
                viewBind.dayView.text = ""
                viewBind.dayView.gone()
            } else {
                viewBind.dayView.text = item.day + getStringExt(R.string.qty_day)
                viewBind.dayView.visible()
            }
        }

        // The same discount rate applies to every row. If it is empty, the plain integral is shown
        // in the normal color and the discount badge is hidden.
        if (exchangeMallDiscountRate.isEmptyNull()){
            viewBind.permissionFeedDiscount.gone()
            viewBind.tvintegralView.setTextColor(getColorExt(R.color.color_ff232323))
            viewBind.tvintegralView.text=item.integral.isEmptyNotNull()
        }else{
            //处理有折扣数据
            viewBind.tvOldPrice.text = item.integral.isEmptyNotNull() // 道具积分
            viewBind.tvintegralView.setTextColor(getColorExt(R.color.color_FF7A1A))
            // Assigning flags replaces any flags set before. That is why anti-aliasing is switched
            // back on in the next line.
            viewBind.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            viewBind.tvOldPrice.getPaint().setAntiAlias(true)//抗锯齿
            viewBind.tvOldUnit.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            viewBind.tvOldUnit.getPaint().setAntiAlias(true)//抗锯齿
            // The discounted price is computed from the old-price text just set, not from
            // item.integral directly.
            viewBind.tvintegralView.text= toGetRealPrice(exchangeMallDiscountRate,viewBind.tvOldPrice.textStringTrim())
            viewBind.permissionFeedDiscount.visible()
        }

        // Stores whichever price is on screen, discounted or plain, back into the item.
        item.finalIntegral = viewBind.tvintegralView.textStringTrim()


    }
    /**
     * @param sceneNum 折扣
     * @param realPrice 原价格
     */
    private fun toGetRealPrice(sceneNum: String?, realPrice: String?): String {
        // An empty original price gives an empty result before any parsing is done.
        if (realPrice.isEmptyNull()) return ""
        try {
            var decimalstr = BigDecimal.ZERO
            if (!sceneNum.isEmptyNull()) {
                decimalstr = BigDecimal(sceneNum)
            }
            // Computes price × (100 − rate) / 100, rounded up to a whole number. For example,
            // price 99 with rate 20 gives 99 × 80 = 7920, and 7920 / 100 = 79.2, which becomes 80.
            val value1 = BigDecimal(100)
            val subtract = value1.subtract(decimalstr)
            val multiply = BigDecimal(realPrice).multiply(subtract)
            var divide = multiply.divide(value1, 0, RoundingMode.UP)
            var s = divide.toString()

            return s
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun setSelectPostion(selectPostion: Int) {
        isSelectPostion = selectPostion
        // A full refresh is needed so the row that was highlighted before is cleared as well.
        notifyDataSetChanged()
    }

    fun getSelectPostion(): Int {
        return isSelectPostion
    }


}
