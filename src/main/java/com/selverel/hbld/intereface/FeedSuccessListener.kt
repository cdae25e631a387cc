/*
 * Declares one callback that passes the popup together with a non-null notFeedAgain Boolean.
 */
package com.selverel.hbld.intereface

import com.lxj.xpopup.core.BasePopupView

interface FeedSuccessListener {
    fun mFeedSuccessListener(mFeedSuccessBasePop: BasePopupView?,notFeedAgain:Boolean)
}
