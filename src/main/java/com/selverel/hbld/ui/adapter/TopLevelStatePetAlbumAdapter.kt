/*
 * Shows a grid or list of pet privilege icons. Each item contributes only its privilegeIcon,
 * loaded through the caching image helper.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.PetPrivilegeDataListBean
import com.selverel.hbld.databinding.ItemTopLevelStatePetAlbumBinding
import com.selverel.hbld.utils.loadPlaceCachError

class TopLevelStatePetAlbumAdapter : BaseViewBindingAdapter<PetPrivilegeDataListBean,ItemTopLevelStatePetAlbumBinding>() {
    override fun convert(
        holder: BaseViewBindingHolder<ItemTopLevelStatePetAlbumBinding>,
        item: PetPrivilegeDataListBean
    ) {
        // Only the icon is bound; no text or click state comes from the item.
        holder.viewBind.ivPetJnIconView.loadPlaceCachError(item.privilegeIcon)
    }
}
