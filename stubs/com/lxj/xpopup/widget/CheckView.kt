// Stand-in for XPopup (com.lxj.xpopup.widget), not served here.
package com.lxj.xpopup.widget

import android.content.Context
import android.util.AttributeSet

open class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.view.View(context, attrs)
