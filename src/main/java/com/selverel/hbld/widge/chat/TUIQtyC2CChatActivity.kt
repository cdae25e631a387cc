/*
 * Hosts a one-to-one chat screen. initChat builds the chat fragment from the given ChatInfo,
 * attaches a new C2C presenter whose listener is already registered, and swaps the fragment into
 * the empty_view container. onDestroy removes that presenter's event listener.
 */
package com.selverel.hbld.widge.chat

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.widge.chat.fragment.TUIC2CQtyChatFragment
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class TUIQtyC2CChatActivity : TUIBaseChatActivity() {

    private val TAG: String = "TUIQtyGroupChatActivity"
    private var chatFragment: TUIC2CQtyChatFragment? = null
    private var presenter: C2CChatPresenter? = null
    override fun initChat(chatInfo: ChatInfo?) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        // A null chatInfo throws here. A type that is not C2C is only logged and shown as a toast.
        if (!TUIChatUtils.isC2CChat(chatInfo!!.type)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }
        chatFragment = TUIC2CQtyChatFragment()
        val bundle = Bundle()
        // The chat travels to the fragment under the "chatInfo" argument key.
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment!!.arguments = bundle

        presenter = C2CChatPresenter()
        // This listener registration is paired with removeC2CChatEventListener in onDestroy.
        presenter!!.initListener()

        chatFragment!!.setPresenter(presenter)
        if (chatFragment != null) {
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.empty_view, chatFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter!!.removeC2CChatEventListener()
        }
        super.onDestroy()
    }
}
