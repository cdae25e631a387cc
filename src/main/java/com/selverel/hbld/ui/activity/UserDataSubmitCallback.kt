/*
 * Instant-messaging callback for a public-screen message: on success it either dismisses the popup
 * and hands the request bean to charuSendMessage, or passes textStr to deletPsIdMessageFromPublic;
 * on error it only shows the description as a toast.
 */
package com.selverel.hbld.ui.activity

import com.lxj.xpopup.core.BasePopupView
import com.selverel.hbld.data.response.SendMessageInfoRequestBean
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 公屏消息发送或撤回的回调
 */
class UserDataSubmitCallback(
    private val isSendMessageOrDelectMessage:Boolean,
    private val mBasePopupView: BasePopupView?,
    private val activity: LiveBroadcastRoomActivity,
    private val sendMessageInfoRequestBean: SendMessageInfoRequestBean,
    private val textStr: String,):
    V2TIMValueCallback<V2TIMMessage> {
    /**
     * The returned V2TIMMessage is not read; only the flag set at construction decides what
     * happens.
     */
    override fun onSuccess(t: V2TIMMessage?) {
        // True selects the send path, false the removal path.
        if (isSendMessageOrDelectMessage) {
            //发送公屏消息
            mBasePopupView?.dismiss()

            activity.charuSendMessage(sendMessageInfoRequestBean)
        } else {
            //删除公屏id消息
            activity.deletPsIdMessageFromPublic(textStr)
        }
    }

    /**
     * Nothing is undone on failure and the popup is not dismissed, so the user can retry from it.
     */
    override fun onError(code: Int, desc: String?) {
        toastShowBootom(desc)
    }

}
