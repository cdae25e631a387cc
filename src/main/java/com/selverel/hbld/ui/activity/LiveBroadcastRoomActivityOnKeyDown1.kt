/*
 * Posts true on the LiveEventBus key sendMessageCloseRoom_constant, then logs a close-room
 * message.
 */
package com.selverel.hbld.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.selverel.hbld.app.util.QLog

internal object LiveBroadcastRoomActivityOnKeyDown1 : () -> Unit {
    override fun invoke() {
        LiveEventBus.get("sendMessageCloseRoom_constant", Boolean::class.java).post(true)
        QLog.i("关闭房间")
    }
}
