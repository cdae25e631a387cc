/*
 * Fills pet album rows with a name, a preview image, a status badge, a rank icon and a selected
 * state. The selected row is one stored position. setisSelectPostion sets it and can redraw the
 * whole list, and convert compares it with each holder's adapter position.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.R
import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PetAlbumPageResponse
import com.selverel.hbld.databinding.ItemPetAlbumCategoryItemBinding
import com.selverel.hbld.utils.isEmptyNotNull
import com.selverel.hbld.utils.loadPlaceCachError
import me.hgj.mvvmhelper.ext.getStringExt
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

/*
 * @描述: 图鉴
 */

class PetAlbumPageResponseAdapter : BaseViewBindingAdapter<PetAlbumPageResponse, ItemPetAlbumCategoryItemBinding>() {
    /**
     * The default of -1 matches no row, because adapter positions start at 0.
     */
    private var isSelectPostion = -1

    override fun convert(
        holder: BaseViewBindingHolder<ItemPetAlbumCategoryItemBinding>,
        item: PetAlbumPageResponse
    ) {
        holder.viewBind.apply {
            tvPetName.text = isEmptyNotNull(item.petName)
            rivImagePetPhoto.loadPlaceCachError(item.albumPreviewImage)
            sendFcView.isSelected = isSelectPostion == holder.adapterPosition
            // A worn pet shows the worn badge even when it is also obtained. Invisible rather than
            // gone keeps the badge's space in the layout.
            if (item.wearStatus == 1) {
                shapeGetStatus.text = getStringExt(R.string.qty_ypd)
                shapeGetStatus.visible()
            } else if (item.obtained == 1) {
                shapeGetStatus.text = getStringExt(R.string.qty_yhd)
                shapeGetStatus.visible()
            } else {
                shapeGetStatus.inVisible()
            }
            // Only the exact codes "S", "A", "B" and "C" get an icon, and the match is
            // case-sensitive, so "s" hides the icon.
            if (isEmptyNotNull(item.petCategoryCode).equals("S")) {
                ivStepRankView.setImageResource(R.mipmap.qty_picture_s)
                ivStepRankView.visible()
            } else if (isEmptyNotNull(item.petCategoryCode).equals("A")) {
                ivStepRankView.setImageResource(R.mipmap.qty_picture_a)
                ivStepRankView.visible()
            } else if (isEmptyNotNull(item.petCategoryCode).equals("B")) {
                ivStepRankView.setImageResource(R.mipmap.qty_picture_b)
                ivStepRankView.visible()
            } else if (isEmptyNotNull(item.petCategoryCode).equals("C")) {
                ivStepRankView.setImageResource(R.mipmap.qty_picture_c)
                ivStepRankView.visible()
            } else {
                ivStepRankView.inVisible()
            }
        }
    }


    /**
     * With isNotice false the position is only stored, and rows show it the next time they are
     * bound.
     */
    fun setisSelectPostion(isSelectPostion: Int, isNotice: Boolean) {
        this.isSelectPostion = isSelectPostion
        if (isNotice) {
            notifyDataSetChanged()
        }
    }
}
