/*
 * Shows each battle reward as an icon, a name and a count over a background chosen by the reward's
 * level. Each row is drawn from its item alone, with no state in the adapter.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.RewardMetadataListBean
import com.selverel.hbld.databinding.ItemDialogPetBattleFightSuccessBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load

/*
 * @描述:战斗弹窗奖励
 */

class PetBattleFightDialogAdapter : BaseViewBindingAdapter<RewardMetadataListBean, ItemDialogPetBattleFightSuccessBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemDialogPetBattleFightSuccessBinding>,
        item: RewardMetadataListBean,
    ) {
        holder.viewBind.apply {
            propUrlView.load(item.rewardIconUrl)
            tvName.text = isEmptyNotNull(item.rewardName)
            tvrewardCount.text = item.rewardCount.toString()
            // Levels 1 to 4 map to backgrounds qty_battle_0 to qty_battle_3. Any other level, such
            // as 0 or 5, reuses the level-1 background.
            if (item.rewardLevel == 1) {
                propUrlViewBg.setImageResource(R.mipmap.qty_battle_0)

            } else if (item.rewardLevel == 2) {
                propUrlViewBg.setImageResource(R.mipmap.qty_battle_1)

            } else if (item.rewardLevel == 3) {
                propUrlViewBg.setImageResource(R.mipmap.qty_battle_2)

            } else if (item.rewardLevel == 4) {
                propUrlViewBg.setImageResource(R.mipmap.qty_battle_3)
            } else {
                propUrlViewBg.setImageResource(R.mipmap.qty_battle_0)

            }

        }
    }


}
