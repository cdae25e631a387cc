/*
 * Declares one callback that hands an optional XPopup popup view and an optional image URL string
 * to whoever implements it.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface AddExpressionListener {
    fun  addExpressionListener(  mBaseExpreessionPop: BasePopupView?,mNeedSaveImageUrl:String?)
}
