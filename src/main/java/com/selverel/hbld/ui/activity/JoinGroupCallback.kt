/*
 * Handles the result of joining the live room's IM group. Success only writes a log line. Any
 * failure shows a reload toast, posts true on the close-room event bus key, and logs the code and
 * description.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.R
import com.selverel.hbld.app.ext.LiveDataEvent
import com.selverel.hbld.app.util.QLog
import com.selverel.hbld.utils.toastShowBootom
import com.tencent.imsdk.v2.V2TIMCallback
import me.hgj.mvvmhelper.ext.getStringExt

/** IM 加入群回调。成功打一行日志；失败时特定错误码触发 token 更新事件，随后提示并通知关闭房间。 */
class JoinGroupCallback : V2TIMCallback {
    override fun onSuccess() {
        QLog.i("IM 直播间 onSuccess")
    }

    override fun onError(code: Int, desc: String) {
        // Only these three codes also post false to the token update event, and they do so before
        // the toast and the close signal.
        if (code == 6014 || code == 6206 || code == 70001) {
            LiveDataEvent.updateTookenValueEvnet.postValue(false)
        }
        toastShowBootom(getStringExt(R.string.qty_join_room_fail_please_reload))
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
        QLog.i("IM 直播间 onError$code==$desc")
    }
}
