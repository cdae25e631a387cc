// Stand-in for Toaster (com.hjq.toast), not served here: a short android.widget.Toast, shown on the main thread.
package com.hjq.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastUtils {
    private val main = Handler(Looper.getMainLooper())

    /** Shows [text]; null or empty text shows nothing. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else main.post(show)
    }
}
