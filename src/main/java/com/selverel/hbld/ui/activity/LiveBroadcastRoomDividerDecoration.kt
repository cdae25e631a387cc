/*
 * Configures a list divider decoration: a 2dp horizontal divider in color_00000000, hidden at the
 * start edge and shown at the end edge.
 */
package com.selverel.hbld.ui.activity

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 在线直播房间--列表分割线
 */
 class LiveBroadcastRoomDividerDecoration: (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.color = getColorExt(R.color.color_00000000)
        // The dp extension converts 2 dp into pixels for the current screen density.
        divider.setDivider(2.dp)
        divider.startVisible = false
        divider.endVisible = true
        divider.orientation = DividerOrientation.HORIZONTAL
    }
}
