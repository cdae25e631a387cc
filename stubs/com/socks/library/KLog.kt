// Stand-in for KLog (com.socks.library), not served here: error logging through android.util.Log.
package com.socks.library

import android.util.Log

object KLog {
    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: "KLog", msg.toString())
    }
}
