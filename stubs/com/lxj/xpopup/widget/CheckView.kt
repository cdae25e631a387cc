// Stand-in for XPopup (com.lxj.xpopup.widget), not served here: a check mark drawn in its colour while selected.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

open class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.view.View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.BLACK
    }
    private val path = Path()

    /** The colour of the check mark. */
    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isSelected) return
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        paint.strokeWidth = minOf(w, h) / 8f
        val x = paddingLeft.toFloat()
        val y = paddingTop.toFloat()
        path.reset()
        path.moveTo(x + w * 0.2f, y + h * 0.5f)
        path.lineTo(x + w * 0.42f, y + h * 0.72f)
        path.lineTo(x + w * 0.8f, y + h * 0.3f)
        canvas.drawPath(path, paint)
    }
}
