// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs)
