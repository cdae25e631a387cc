// Stand-in for VAP (com.tencent.qgame.animplayer), not served here: a plain layout that decodes nothing; a play
// reports start, one frame, completion and release on the main thread, after a fixed duration.
package com.tencent.qgame.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs) {

    private val main = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var finish: Runnable? = null

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    /** Plays [file]; a play still running is dropped without completing. A missing file fails. */
    fun startPlay(file: File) {
        finish?.let { main.removeCallbacks(it) }
        val end = Runnable {
            finish = null
            listener?.onVideoComplete()
            listener?.onVideoDestroy()
        }
        finish = end
        main.post {
            if (finish !== end) return@post
            if (!file.isFile) {
                finish = null
                listener?.onFailed(ERROR_FILE_NOT_FOUND, "file not found: $file")
                return@post
            }
            listener?.onVideoStart()
            listener?.onVideoRender(0, AnimConfig())
            main.postDelayed(end, DURATION_MS)
        }
    }

    companion object {
        /** How long one play lasts. */
        const val DURATION_MS = 1000L
        const val ERROR_FILE_NOT_FOUND = 1
    }
}
