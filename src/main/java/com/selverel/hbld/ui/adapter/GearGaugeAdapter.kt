/*
 * Binds one row per weekday with its label, the stored user name and avatar (the same on every
 * row) and a nested vertical list of that day's time slots.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.ext.mmkv
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.UserWeekGearShiftInfoUpperLayerResponse
import com.selverel.hbld.databinding.ItemGearGaugeBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.vertical

/**
 * GearGaugeAdapter
 *
 * @desc 星期排挡
 */
class GearGaugeAdapter : BaseViewBindingAdapter<UserWeekGearShiftInfoUpperLayerResponse, ItemGearGaugeBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemGearGaugeBinding>,
        item: UserWeekGearShiftInfoUpperLayerResponse
    ) {
        val binding = holder.viewBind
        binding.tvZj.text= item.weekDayDesc.isEmptyNotNull()
        // Read from mmkv at bind time; a missing key falls back to empty text.
        binding.tvNickeName.text= mmkv.getString("user_id_user_name","").isEmptyNotNull()
        loadPlaceError(binding.tvNickeAva, mmkv.getString("user_avatar","").isEmptyNotNull())
        // A new time-slot adapter per bind keeps a recycled row from showing another day's slots.
        val otherAudioGearAdapter = GearGaugeTimeAdapter()
        binding.rvAnPaiDangView.apply {
            vertical()
            adapter=otherAudioGearAdapter
        }
        otherAudioGearAdapter.setList(item.gearShiftInfos)
    }
}
