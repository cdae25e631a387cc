/*
 * Shows each shift slot as its start and end joined by a hyphen, e.g. start 09:00 and end 10:00
 * give "09:00-10:00".
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.GearShiftInfosBean
import com.selverel.hbld.databinding.ItemGeargaugeTimeTextBinding

class GearGaugeTimeAdapter : BaseViewBindingAdapter<GearShiftInfosBean, ItemGeargaugeTimeTextBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemGeargaugeTimeTextBinding>,
        item: GearShiftInfosBean
    ) {
        val binding = holder.viewBind
        binding.tvTimeDownView.text= "${item.timePeriodStart}-"+"${item.timePeriodEnd}"
    }
}
