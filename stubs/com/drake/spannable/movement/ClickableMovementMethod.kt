// Stand-in for Spannable (com.drake.spannable.movement), not served here: makes ClickableSpans in a TextView clickable.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = shared
    }
}
