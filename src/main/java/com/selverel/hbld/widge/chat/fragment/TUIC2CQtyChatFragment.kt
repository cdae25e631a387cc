package com.selverel.hbld.widge.chat.fragment

import android.os.Bundle
import android.view.View
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter

/**
 * The one-to-one chat of TUIQtyC2CChatActivity: "chatInfo" holds the peer's IM user id
 * ("GLOBAL:" + uid). Opening it marks the chat read (the presenter does). Its input bar offers
 * pictures.
 */
class TUIC2CQtyChatFragment : TUIBaseQtyChatFragment() {

    private var presenter: C2CChatPresenter? = null

    /** Set before the fragment is added; the activity owns the presenter's IM listener. */
    fun setPresenter(presenter: C2CChatPresenter?) {
        this.presenter = presenter
    }

    override val chatPresenter: ChatPresenter?
        get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding?.chatLayout?.inputLayout?.setOnPictureListener { pickPictures() }
    }
}
