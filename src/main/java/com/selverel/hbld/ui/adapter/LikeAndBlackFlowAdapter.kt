/*
 * Binds one row of a list that serves as a blacklist, follow list, fan list or collected-room
 * list, depending on a status string set through setmLikeBlackStatus. convert first fills avatar,
 * nickname, formatted id and a row number from the user fields. It then labels the action button
 * by status. For any status other than "1", "2" or "3", it overwrites name, id and image with the
 * room fields. Setting the status only stores it, so rows already bound keep their old label until
 * they are bound again.
 */
package com.selverel.hbld.ui.adapter

import android.content.Context
import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.LikeAndBlackMenuBean
import com.selverel.hbld.databinding.ItemLikeAndBlackFlowBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class LikeAndBlackFlowAdapter : BaseViewBindingAdapter<LikeAndBlackMenuBean, ItemLikeAndBlackFlowBinding>() {

    private val mContext: Context by lazy {
        context
    }

    private var mStatus: String? = null

    override fun convert(holder: BaseViewBindingHolder<ItemLikeAndBlackFlowBinding>, item: LikeAndBlackMenuBean) {
        val binding = holder.viewBind

        binding.ivUserImageView.loadPlaceError(item.avatar)
        binding.tvNickName.text = item.nickname.isEmptyNotNull()
        binding.tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.beautifulId.isEmptyNotNull())
        // adapterPosition is zero-based, so the first row shows "1".
        binding.tvCurrentPostion.text = "${holder.adapterPosition + 1}"


        // Holders are recycled and the fans branch hides this view, so it is made visible on every
        // bind before the status is checked.
        binding.shapeCancelView.visible()

        // 1: blacklist, 2: follows, 3: fans, otherwise: collected rooms
        if (mStatus.isEmptyNotNull() == "1") {
            binding.shapeCancelView.text = getStringExt(R.string.qty_remove_balck_rule)
        } else if (mStatus.isEmptyNotNull() == "2") {
            binding.shapeCancelView.text = getStringExt(R.string.qty_cancel_flow)
        } else if (mStatus.isEmptyNotNull() == "3") {
            binding.shapeCancelView.text = getStringExt(R.string.qty_remove_fans)
            binding.shapeCancelView.gone()
        } else {
            binding.shapeCancelView.text = getStringExt(R.string.qty_cancel_collect)
        }

        // Runs after the user fields are written so the room values replace them; the empty first
        // branch leaves the three user-list statuses unchanged.
        if (mStatus.isEmptyNotNull() == "1" || mStatus.isEmptyNotNull() == "2" || mStatus.isEmptyNotNull() == "3") {
        } else {
            binding.tvNickName.text = item.roomName.isEmptyNotNull()
            binding.tvIdNumber.text = String.format(getStringExt(R.string.qty_id_number), item.roomViewNumber.isEmptyNotNull())
            binding.ivUserImageView.loadPlaceError(item.roomCover)
        }
    }

    /**
     * Call before rows are bound, since this does not trigger a redraw.
     */
    fun setmLikeBlackStatus(mStatus: String?) {
        this.mStatus = mStatus
    }

}
