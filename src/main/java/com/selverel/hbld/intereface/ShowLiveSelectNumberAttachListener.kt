package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

/**
 * The count picked for a gift.
 */
interface ShowLiveSelectNumberAttachListener {
    fun showLiveSelectNumberListener(baseSlectNmerPop: BasePopupView?, selectNumber: String)
}
