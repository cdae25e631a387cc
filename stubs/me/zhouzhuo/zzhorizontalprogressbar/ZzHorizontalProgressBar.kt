// Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar), not served here: a rounded bar
// filled to progress/max.
package me.zhouzhuo.zzhorizontalprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

open class ZzHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.view.View(context, attrs) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Colours are fixed here, and no custom XML attributes are read for colours, max or progress,
     * unlike the library, which takes these from its own attributes.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF8A00") }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        val radius = h / 2
        rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        val fraction = if (max > 0) (progress.toFloat() / max).coerceIn(0f, 1f) else 0f
        if (fraction > 0f) {
            rect.right = paddingLeft + w * fraction
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
