/*
 * Binds one membership application row per FamilyConsoleUserListBean, showing position, avatar,
 * ID, sex icon and nickname. The status string then chooses the controls. Pending rows show the
 * two action views, decided rows show a single status label, and unknown statuses show none of
 * them.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.databinding.ItemGuildHallDetailItemMemberReplyBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class GuildMemberApplicationReplyPagerAdapter() : BaseViewBindingAdapter<FamilyConsoleUserListBean, ItemGuildHallDetailItemMemberReplyBinding>() {
    private val mContext: Context by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemGuildHallDetailItemMemberReplyBinding>, item: FamilyConsoleUserListBean) {
        holder.viewBind.apply {
            tvCurrentPostion.text = (holder.adapterPosition + 1).toString()
            ivUserImageView.load(item.avatar, R.mipmap.qty_defalt_icon_image)
            tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.beautifulId.isEmptyNotNull())
            // This uses the same sex mapping as the guild detail list: only an exact "MALE" or
            // "FEMALE" shows an icon.
            if (item.sex.isEmptyNotNull() == "MALE") {
                this.ivImageValueViewLeft.setImageResource(R.mipmap.qty_sex_male)
                this.ivImageValueViewLeft.visible()
            } else if (item.sex.isEmptyNotNull() == "FEMALE") {
                this.ivImageValueViewLeft.setImageResource(R.mipmap.qty_sex_female)
                this.ivImageValueViewLeft.visible()
            } else {
                this.ivImageValueViewLeft.gone()
            }
            tvNickName.text = item.nickname.isEmptyNotNull()
            // Each branch sets all three views, because a recycled holder may keep the visibility
            // from an earlier status. "wait" shows tvRejustItView and tvMoveItView and hides the
            // label.
            if (item.status.isEmptyNotNull() == "wait") {
                holder.viewBind.tvRejustItView.visible()
                holder.viewBind.tvMoveItView.visible()
                holder.viewBind.tvAgreeEdView.gone()
            } else if (item.status.isEmptyNotNull() == "pass") {
                holder.viewBind.tvRejustItView.gone()
                holder.viewBind.tvMoveItView.gone()
                holder.viewBind.tvAgreeEdView.visible()
                holder.viewBind.tvAgreeEdView.text = getStringExt(R.string.qty_passed)
            } else if (item.status.isEmptyNotNull() == "refused" || item.status.isEmptyNotNull()=="refuse") {
                holder.viewBind.tvRejustItView.gone()
                holder.viewBind.tvMoveItView.gone()
                holder.viewBind.tvAgreeEdView.visible()
                holder.viewBind.tvAgreeEdView.text = getStringExt(R.string.qty_rejust_end)
            } else {
                holder.viewBind.tvRejustItView.gone()
                holder.viewBind.tvMoveItView.gone()
                holder.viewBind.tvAgreeEdView.gone()
            }
        }
    }
}
