/*
 * Paints the text with a gradient built from the colours last passed to setGradientColors and can
 * slide that gradient along the text. applyShader turns the colours into a shader only when there
 * are at least two of them and the view has a width, and onSizeChanged calls it again, so colours
 * set before layout take effect once the size is known. startScrolling runs a repeating animator
 * whose ticks shift the shader's local matrix, and clearGradient or detaching from the window
 * stops it.
 */
package com.selverel.hbld.widge

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text is painted with a colour gradient that can move along it (noble names).
 */
class NenoTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var gradientColors: IntArray? = null
    private val shaderMatrix = Matrix()
    private var animator: ValueAnimator? = null

    fun setGradientColors(colors: IntArray?) {
        gradientColors = colors
        applyShader()
    }

    fun clearGradient() {
        animator?.cancel()
        animator = null
        gradientColors = null
        paint.shader = null
        invalidate()
    }

    /** Moves the gradient along the text, over and over. */
    fun startScrolling() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2_000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                // MIRROR tiling repeats the pattern every 2 × width, so shifting 0 → 2 × width (0
                // → 400 px on a 200 px view) ends where it began and the loop shows no jump.
                shaderMatrix.setTranslate(2f * width * (it.animatedValue as Float), 0f)
                // The shader is null after clearGradient or before layout, and then a tick only
                // redraws. A shader rebuilt by applyShader picks up the shift on the next tick.
                paint.shader?.setLocalMatrix(shaderMatrix)
                invalidate()
            }
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShader()
    }

    private fun applyShader() {
        val colors = gradientColors
        // With fewer than two colours or a zero width, the shader is removed and the text falls
        // back to its normal colour.
        paint.shader = if (colors != null && colors.size > 1 && width > 0) {
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.MIRROR)
        } else null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
