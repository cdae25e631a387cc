// Stand-in for Spannable (com.drake.spannable.span), not served here: coloured, clickable text without underline.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Clicks reach [onClick] when the TextView uses ClickableMovementMethod (or another link movement method). */
class HighlightSpan @JvmOverloads constructor(
    private val color: Int,
    private val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
