// Stand-in for StarrySky (com.lzx.starrysky), not served here: playback stage callback.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage

interface OnPlayerEventListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
