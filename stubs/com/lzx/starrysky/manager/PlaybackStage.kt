// Stand-in for StarrySky (com.lzx.starrysky.manager), not served here: a stage of playback.
package com.lzx.starrysky.manager

/** [stage] is one of the constants below; an IDLE stage with [isStop] false means the track ran to its end. */
class PlaybackStage(val stage: String, val isStop: Boolean = false, val errorMsg: String? = null) {
    companion object {
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val IDLE = "IDLE"
        const val ERROR = "ERROR"
    }
}
