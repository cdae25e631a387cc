// Stand-in for Spannable (com.drake.spannable.span), not served here: a text colour given as "#RRGGBB" or "#AARRGGBB".
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/** Throws IllegalArgumentException for a colour Color.parseColor does not know. */
class ColorSpan(color: String) : ForegroundColorSpan(Color.parseColor(color))
