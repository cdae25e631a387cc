/*
 * Shows one room-permission action per row: a numeric type code picks a fixed Chinese action
 * label, and any other code falls back to the entity's own permission name. The adapter keeps no
 * state, so each label depends only on the bound item.
 */
package com.selverel.hbld.ui.adapter

import com.selverel.hbld.app.util.BaseViewBindingAdapter
import com.selverel.hbld.app.util.BaseViewBindingHolder
import com.selverel.hbld.data.response.AdminEntity
import com.selverel.hbld.databinding.ItemRoomPermissionBinding
import com.selverel.hbld.utils.isEmptyNotNull

/**
 * 房间权限
 */
class RoomPermissionAdapter : BaseViewBindingAdapter<AdminEntity, ItemRoomPermissionBinding>() {

    override fun convert(holder: BaseViewBindingHolder<ItemRoomPermissionBinding>, item: AdminEntity) {
        val viewBind = holder.viewBind
        // Codes 0, 1 and 3 to 12 have built-in labels. Code 2 and any unlisted value fall through
        // to the else branch.
        viewBind.tvname.text = when (item.type) {
            1 -> "锁麦"
            3 -> "取消静音"
            4 -> "静音"
            5 -> "取消管理员"
            6 -> "设为管理员"
            7 -> "取消禁言"
            8 -> "禁言"
            9 -> "清除魅力值"
            10 -> "踢出房间"
            11 -> "取消拉黑"
            12 -> "拉黑"
            // The else branch reads perimissionName, so a server-defined permission shows its own
            // text, passed through isEmptyNotNull.
            0 -> "抱TA下麦"
            else -> item.perimissionName.isEmptyNotNull()
        }
    }
}
