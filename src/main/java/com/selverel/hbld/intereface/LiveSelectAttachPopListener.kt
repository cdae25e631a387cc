/*
 * Declares one callback that passes the popup, a list of selected strings, a list of selected
 * ints, and two Boolean flags.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface LiveSelectAttachPopListener {
    fun  selectPostionForGetDisGiftListener(mBasePopLiveSelectPop: BasePopupView?, mSelectPostionList: ArrayList<String>, mSelectPositionList: ArrayList<Int>, isAllSelect: Boolean, realQuanmian: Boolean)
}
