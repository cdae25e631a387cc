package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.AdminEntity

/**
 * Gives or takes a room permission from a user.
 */
interface RoomPermissionAdainDialogListener {
    fun setPerimissioonCLickListener(bBasePOP: BasePopupView?, mAdminEntity: AdminEntity?, disUseId: String?, adapter: BaseQuickAdapter<*, *>?, position: Int)
}
