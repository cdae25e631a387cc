/*
 * Invoking it posts true on the sendMessageCloseRoom_constant event, then logs that the room is
 * closing.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.app.util.QLog

internal object LiveBroadcastRoomCloseRoomAction : () -> Unit {
    override fun invoke() {
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
        QLog.i("关闭房间")
    }
}
