// Stand-in for VAP (com.tencent.qgame.animplayer), not served here.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs)
