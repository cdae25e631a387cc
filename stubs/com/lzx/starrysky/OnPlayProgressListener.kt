// Stand-in for StarrySky (com.lzx.starrysky), not served here: playback position callback.
package com.lzx.starrysky

interface OnPlayProgressListener {
    fun onPlayProgress(currPos: Long, duration: Long)
}
