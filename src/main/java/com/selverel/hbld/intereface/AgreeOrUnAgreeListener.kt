/*
 * Declares two callbacks that both receive the popup view: the first also receives an optional
 * text string, and the second receives only the popup.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface AgreeOrUnAgreeListener {
    /**
     * 同意
     * @param mTextStr
     */
    fun  agreeListener(mTextStr: String?, mBasePopupView: BasePopupView?)

    /**
     * 不同意
     */
    fun  unAgreeListener( mBasePopupView: BasePopupView?)
}
