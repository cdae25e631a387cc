// Stand-in for Spannable (com.drake.spannable.span), not served here: an image span whose picture Glide loads
// (on first draw) into the span, then redraws the TextView.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageSpan(private val view: TextView, private val url: Any) : ReplacementSpan() {

    enum class Align { BOTTOM, CENTER }

    private var align = Align.BOTTOM
    private var requestOptions: RequestOptions? = null
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var drawable: Drawable? = null
    private var loading = false

    fun setAlign(align: Align): GlideImageSpan = apply { this.align = align }

    fun setRequestOption(requestOptions: RequestOptions): GlideImageSpan = apply { this.requestOptions = requestOptions }

    /** The drawn size in px; 0 keeps the loaded picture's own size. */
    @JvmOverloads
    fun setDrawableSize(width: Int, height: Int = width): GlideImageSpan = apply {
        drawableWidth = width
        drawableHeight = height
    }

    fun setMarginHorizontal(left: Int, right: Int): GlideImageSpan = apply {
        marginLeft = left
        marginRight = right
    }

    private fun width() = if (drawableWidth > 0) drawableWidth else drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0

    private fun height() = if (drawableHeight > 0) drawableHeight else drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val h = height()
        if (fm != null && h > 0) {
            val textHeight = fm.descent - fm.ascent
            if (h > textHeight) {
                when (align) {
                    Align.CENTER -> {
                        val extra = (h - textHeight) / 2
                        fm.ascent -= extra
                        fm.descent += h - textHeight - extra
                    }
                    Align.BOTTOM -> fm.ascent = fm.descent - h
                }
                fm.top = fm.ascent
                fm.bottom = fm.descent
            }
        }
        return marginLeft + width() + marginRight
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        load()
        val d = drawable ?: return
        val w = width()
        val h = height()
        d.setBounds(0, 0, w, h)
        val fm = paint.fontMetricsInt
        val dy = when (align) {
            Align.CENTER -> y + (fm.ascent + fm.descent) / 2 - h / 2
            Align.BOTTOM -> bottom - h
        }
        canvas.save()
        canvas.translate(x + marginLeft, dy.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    private fun load() {
        if (loading) return
        loading = true
        var request = Glide.with(view).load(url)
        requestOptions?.let { request = request.apply(it) }
        val target = if (drawableWidth > 0 && drawableHeight > 0) {
            SpanTarget(drawableWidth, drawableHeight)
        } else {
            SpanTarget(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
        }
        request.into(target)
    }

    private inner class SpanTarget(width: Int, height: Int) : CustomTarget<Drawable>(width, height) {
        private fun show(d: Drawable?) {
            val resized = drawableWidth <= 0 || drawableHeight <= 0
            drawable = d
            if (resized) view.requestLayout()
            view.invalidate()
        }

        override fun onLoadStarted(placeholder: Drawable?) = show(placeholder)
        override fun onLoadFailed(errorDrawable: Drawable?) = show(errorDrawable)
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)
        override fun onLoadCleared(placeholder: Drawable?) = show(placeholder)
    }
}
