// Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar), not served here.
package me.zhouzhuo.zzhorizontalprogressbar

import android.content.Context
import android.util.AttributeSet

open class ZzHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.view.View(context, attrs)
