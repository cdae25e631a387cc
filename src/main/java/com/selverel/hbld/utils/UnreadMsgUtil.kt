/*
 * Writes a capped unread count into a TextView, so 150 shows as 99+.
 */
package com.selverel.hbld.utils

import android.widget.TextView

/**
 * 未读消息角标
 */
object UnreadMsgUtil {

    /** 显示未读数，超过 99 显示 99+；是否显示角标由调用方决定 */
    fun show(msgView: TextView, num: Int) {
        msgView.text = if (num > 99) "99+" else num.toString()
    }
}
