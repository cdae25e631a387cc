/*
 * Lists plain strings as selectable numbers. It reuses the room-permission row layout, so each
 * string lands in the same tvname label that RoomPermissionAdapter fills.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.databinding.ItemRoomPermissionBinding
import com.selverel.hbld.utils.isEmptyNotNull

class ShowLiveSelectNumberAdapter : BaseViewBindingAdapter<String, ItemRoomPermissionBinding>() {

    override fun convert(holder: BaseViewBindingHolder<ItemRoomPermissionBinding>, item: String) {
        val viewBind = holder.viewBind
        // The string is shown as-is after isEmptyNotNull, with no mapping or formatting.
        viewBind.tvname.text = item.isEmptyNotNull()
    }
}
