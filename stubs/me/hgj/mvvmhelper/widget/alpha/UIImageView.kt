// Stand-in for MvvmHelper (me.hgj.mvvmhelper.widget.alpha), not served here.
package me.hgj.mvvmhelper.widget.alpha

import android.content.Context
import android.util.AttributeSet

open class UIImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs)
