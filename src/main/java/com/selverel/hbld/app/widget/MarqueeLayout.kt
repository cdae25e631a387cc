/*
 * Scrolls each child horizontally at constant speed from one of its own widths to the right to one
 * width to the left, repeating until stopScroll clears it.
 */
package com.selverel.hbld.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

/**
 * A row whose content scrolls from right to left while [startScroll] is in force (the room name).
 */
class MarqueeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun startScroll() {
        // Offsets are relative to each child: a 200 px child moves from +200 px to -200 px, 400 px
        // in eight seconds, or 50 px per second.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 8_000L
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        // One Animation object is shared, so all children move in step; calling again restarts it.
        for (i in 0 until childCount) getChildAt(i).startAnimation(animation)
    }

    fun stopScroll() {
        // Clearing the animation returns the children to their layout positions.
        for (i in 0 until childCount) getChildAt(i).clearAnimation()
    }
}
