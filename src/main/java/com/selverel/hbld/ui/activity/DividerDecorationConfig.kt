package com.selverel.hbld.ui.activity

import com.selverel.hbld.R
import me.hgj.mvvmhelper.ext.dp
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.util.decoration.DefaultDecoration
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/** RecyclerView 间距分割线：透明色 + 20dp 宽度。 */
internal val DividerDecorationConfig =
    { divider: DefaultDecoration ->
        divider.setColor(getColorExt(R.color.color_00000000))
        divider.setDivider(20.dp)
        divider.startVisible = false
        divider.endVisible = true
        divider.orientation = DividerOrientation.HORIZONTAL
    }
