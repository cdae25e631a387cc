/*
 * Hosts a group chat screen and keeps the user in that group while it is open. initChat joins the
 * group named by the intent's "chatId" extra, then builds the group fragment from the ChatInfo,
 * pairs it with a GroupChatPresenter whose listener is already registered, and swaps it into
 * empty_view. onDestroy removes the presenter listener and quits the same group, so only a screen
 * whose initChat saw a chatId leaves a group.
 */
package com.selverel.hbld.widge.chat

import android.os.Bundle
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.widge.chat.fragment.TUIGroupQtyChatFragment
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class TUIQtyGroupChatActivity : TUIBaseChatActivity() {

    private val TAG: String = "TUIQtyGroupChatActivity"
    private var chatFragment: TUIGroupQtyChatFragment? = null
    private var presenter: GroupChatPresenter? = null
     /**
      * Filled from the intent in initChat. When it is non-null, a join was started, and onDestroy
      * quits the same id.
      */
     private var groupId: String? = null
    override fun initChat(chatInfo: ChatInfo) {
        if (!TUIChatUtils.isGroupChat(chatInfo.type)) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init group chat failed.")
        }
        // The cast throws ClassCastException when chatInfo is not a GroupInfo.
        val groupInfo = chatInfo as GroupInfo
        groupId = intent.getStringExtra("chatId")
        if (groupId!=null){
            // The join runs asynchronously and does not hold back the fragment setup below. The
            // null argument is the join message.
            V2TIMManager.getInstance().joinGroup(groupId,null,object :V2TIMCallback{
                override fun onError(code: Int, desc: String) {
                    if (code == 6014 || code == 6206 || code == 70001) {
                        // these error codes trigger a token update event
                        LiveDataEvent.updateTookenValueEvnet.postValue(false)
                    }
                    // Every error code is logged, including the three that post the event above.
                    QLog.i("IM TUIQtyGroupChatActivity onError${code}==${desc}")
                }
                override fun onSuccess() {
                    QLog.i("IM TUIQtyGroupChatActivity onSuccess")
                }

            })
        }
        chatFragment = TUIGroupQtyChatFragment()
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", groupInfo)
        chatFragment!!.arguments = bundle
        presenter = GroupChatPresenter()
        presenter!!.initListener()
        chatFragment!!.setPresenter(presenter)
        // The fragment is shown whether or not the join has finished or succeeded.
        supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, chatFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        if (presenter != null) {
            presenter!!.removeGroupChatEventListener()
        }
        super.onDestroy()
        if (groupId!=null){
            // The quit result is ignored on both success and error.
            V2TIMManager.getInstance().quitGroup(groupId,object :V2TIMCallback{
                override fun onSuccess() {
                }
                override fun onError(code: Int, desc: String) {
                }

            })
        }

    }
}
