// Stand-in for BannerViewPager (com.zhpan.bannerview), not served here.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet

open class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RelativeLayout(context, attrs)
