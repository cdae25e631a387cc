// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served here: a "parser" that fetches and parses
// nothing; it answers on the main thread with an entity for a well-formed URL, or with onError.
package com.opensource.svgaplayer

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL

class SVGAParser {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val main = Handler(Looper.getMainLooper())

    /**
     * http(s) URLs need a host; file URLs need an existing file; other schemes fail. [unused]: the
     * project passes null as a third argument at one call; nothing is done with it.
     */
    @JvmOverloads
    fun decodeFromURL(url: URL, callback: ParseCompletion?, unused: Any? = null) {
        val ok = when (url.protocol) {
            "http", "https" -> !url.host.isNullOrEmpty()
            "file" -> File(url.path).isFile
            else -> false
        }
        main.post { if (ok) callback?.onComplete(SVGAVideoEntity(url)) else callback?.onError() }
    }

    companion object {
        private val shared by lazy { SVGAParser() }

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}
