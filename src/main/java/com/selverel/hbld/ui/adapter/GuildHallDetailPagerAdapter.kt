/*
 * Binds one guild member row per FamilyConsoleUserListBean, showing a 1-based position, avatar,
 * formatted ID, sex icon, nickname and a remove button. The button's visibility depends on the
 * viewer. isManage, memberFirest and nenberSend are read on every bind, so a change to them shows
 * only after the rows are rebound.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.FamilyConsoleUserListBean
import com.selverel.hbld.databinding.ItemGuildHallDetailItemBinding
import com.selverel.hbld.utils.getUserUID
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.load
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class GuildHallDetailPagerAdapter(var isManage: Boolean, var memberFirest: String? = null,
                                  var nenberSend: String? = null
) : BaseViewBindingAdapter<FamilyConsoleUserListBean, ItemGuildHallDetailItemBinding>() {
    private val mContext: Context by lazy { context }

    override fun convert(holder: BaseViewBindingHolder<ItemGuildHallDetailItemBinding>, item: FamilyConsoleUserListBean) {
        holder.viewBind.apply {
            // adapterPosition is zero-based, so the first row shows "1".
            tvCurrentPostion.text = (holder.adapterPosition + 1).toString()
            ivUserImageView.load(item.avatar, R.mipmap.qty_defalt_icon_image)
            tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.beautifulId.isEmptyNotNull())
            // Only the exact uppercase values "MALE" and "FEMALE" get an icon; any other value,
            // including a lowercase one, hides the icon view.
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
            // Remove button visibility depends on the viewer's role and the listed member
            if (!isManage) {
                holder.viewBind.tvMoveItView.inVisible()

            } else {
                // In manage mode the button is hidden on the viewer's own row when the viewer
                // matches memberFirest or nenberSend, and shown on every other row. For example,
                // with memberFirest "7" and getUserUID() "7", row "7" hides it and row "9" shows
                // it.
                if (memberFirest.isEmptyNotNull() == getUserUID() && item.userId.isEmptyNotNull() == memberFirest.isEmptyNotNull()) {
                    holder.viewBind.tvMoveItView.inVisible()
                } else if (nenberSend.isEmptyNotNull() == getUserUID() && item.userId.isEmptyNotNull() == nenberSend.isEmptyNotNull()) {
                    if (item.userId.isEmptyNotNull() == memberFirest.isEmptyNotNull() && item.userId.isEmptyNotNull() == nenberSend.isEmptyNotNull()) {
                        holder.viewBind.tvMoveItView.visible()
                    } else {
                        holder.viewBind.tvMoveItView.inVisible()
                    }
                } else {
                    holder.viewBind.tvMoveItView.visible()
                }

            }
        }
    }
}
