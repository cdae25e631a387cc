/*
 * Clips the drawn image to the largest circle centred in the view, so anything outside that circle
 * is not painted.
 */
package com.selverel.hbld.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that clips its content to a circle (avatars and round pictures).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Reused on each draw rather than allocated in onDraw.
     */
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        // For a 200×100 view, the circle is centred at (100, 50) with radius 50.
        clipPath.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore keep the clip limited to the image's own draw.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
