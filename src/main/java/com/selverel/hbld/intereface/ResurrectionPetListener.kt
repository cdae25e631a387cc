package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

/**
 * Brings a pet back to life.
 */
interface ResurrectionPetListener {
    fun resurrectionPetListener(mBase: BasePopupView?, pedId: String?)
}
