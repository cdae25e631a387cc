/*
 * Declares a single callback whose only argument is an optional XPopup popup view.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface CollectingPetListener {
    fun  getCollectingPetListener(mBaseDialog: BasePopupView?)
}
