/*
 * Declares a single callback that receives only an optional XPopup popup view.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface ClearBackpackBeforePreviewListener {
    fun  mClearBackpackBeforePreviewListener(mBase: BasePopupView?)
}
