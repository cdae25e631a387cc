package com.selverel.hbld.widge.chat.fragment

import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

/**
 * The group chat of TUIQtyGroupChatActivity (the public hall "HaWorld"): "chatInfo" is a GroupInfo
 * with the group id; the activity has joined the group before the fragment loads.
 */
class TUIGroupQtyChatFragment : TUIBaseQtyChatFragment() {

    private var presenter: GroupChatPresenter? = null

    /** Set before the fragment is added; the activity owns the presenter's IM listener. */
    fun setPresenter(presenter: GroupChatPresenter?) {
        this.presenter = presenter
    }

    override val chatPresenter: ChatPresenter?
        get() = presenter
}
