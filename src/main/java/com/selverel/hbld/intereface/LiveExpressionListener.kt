/*
 * Declares four callbacks from an emoji popup, and each one receives the popup. The two item
 * callbacks carry an EmojiLibraryResponse, and the long-click callback also gets the list adapter
 * and the pressed index.
 */
package com.selverel.hbld.intereface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.EmojiLibraryResponse

interface LiveExpressionListener {
    fun  iClcikPostionWantToPublicAreaListener(mBasePopupView: BasePopupView?, itemEmojiLibraryResponse: EmojiLibraryResponse?)
    fun  liveExpressioRefreshListener(mBasePopupView: BasePopupView?,isRefresh:Boolean)
    fun  iwantToAddPictureListener(mBasePopupView: BasePopupView?)
    /**
     * The adapter is star-projected, so an implementer has to cast it before calling item-typed
     * adapter methods at longClickPostion.
     */
    fun  longClcikImageListener(mBasePopupView: BasePopupView?, mEmojiLibraryResponse: EmojiLibraryResponse?, mBaseAdapter: BaseQuickAdapter<*, *>,longClickPostion:Int)
}
