/*
 * Numbers each row from its position, starting at 1, and marks the one row whose position equals
 * the stored selection as selected.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.ViewResourcesEntity
import com.selverel.hbld.databinding.ItemLeftLevelStatePetAlbumBinding

class LeftLevelStatePetAlbumAdapter : BaseViewBindingAdapter<ViewResourcesEntity, ItemLeftLevelStatePetAlbumBinding>() {

    //0 代表level =1
    private var isSelectPostion = 0
    override fun convert(holder: BaseViewBindingHolder<ItemLeftLevelStatePetAlbumBinding>, item: ViewResourcesEntity) {

        holder.getViewBind().apply {
            // Position 0 shows "1" and position 4 shows "5"; the item's own data is not read.
            shapeTextLevenl.text = (holder.adapterPosition + 1).toString()
            shapeTextLevenl.isSelected = isSelectPostion == holder.adapterPosition
        }

    }

    /**
     * With isNotice false only the field changes, and visible rows keep the old selected state
     * until something else rebinds them.
     */
    fun setSelectPostion(isSelectPostion: Int, isNotice: Boolean) {
        this.isSelectPostion = isSelectPostion
        if (isNotice) {
            notifyDataSetChanged()
        }
    }

}
