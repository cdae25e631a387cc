// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs)
