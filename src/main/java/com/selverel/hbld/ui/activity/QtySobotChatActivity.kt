/*
 * On destroy, this Sobot chat screen calls ZCSobotApi.outCurrentUserZCLibInfo with an empty string
 * before the base teardown.
 */
package com.selverel.hbld.ui.activity

import com.sobot.chat.ZCSobotApi
import com.sobot.chat.conversation.SobotChatActivity

class QtySobotChatActivity : SobotChatActivity() {
    override fun onDestroy() {
        ZCSobotApi.outCurrentUserZCLibInfo(this, "")
        super.onDestroy()
    }
}
