/*
 * Binds each function entry to a text label and an icon, showing an empty label when dataName is
 * null or blank.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.MineModelFunctionBean
import com.selverel.hbld.databinding.ItemFunctionOfMineBinding

class MineItemOfFunctionAdapter : BaseViewBindingAdapter<MineModelFunctionBean, ItemFunctionOfMineBinding>() {

    override fun convert(holder: BaseViewBindingHolder<ItemFunctionOfMineBinding>, item: MineModelFunctionBean) {
        val binding = holder.viewBind
        binding.tvFunctionName.text = if (item.dataName.isNullOrBlank()) "" else item.dataName
        // dataPicture is used directly as a drawable resource id.
        binding.tvFunctionPicture.setImageResource(item.dataPicture)
    }

}
