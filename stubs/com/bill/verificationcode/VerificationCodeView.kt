// Stand-in for VerificationCodeView (com.bill.verificationcode), not served here.
package com.bill.verificationcode

import android.content.Context
import android.util.AttributeSet

open class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs)
