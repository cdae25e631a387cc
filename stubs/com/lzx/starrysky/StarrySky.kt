// Stand-in for StarrySky (com.lzx.starrysky), not served here: one android.media.MediaPlayer that plays a URL
// or file path and reports stage changes and progress on the main thread.
package com.lzx.starrysky

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.manager.PlaybackStage

object StarrySky {
    private val control by lazy { PlayerControl() }

    @JvmStatic
    fun with(): PlayerControl = control
}

/** What [StarrySky.with] returns. Call it on the main thread. */
class PlayerControl internal constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val stageData = MutableLiveData<PlaybackStage>()
    private val eventListeners = LinkedHashMap<String, OnPlayerEventListener>()
    private val progressListeners = LinkedHashMap<String, OnPlayProgressListener>()
    private var player: MediaPlayer? = null
    private var prepared = false
    private var looping = false

    private val progressTick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (!prepared) return
            val pos = p.currentPosition.toLong()
            val duration = p.duration.toLong()
            progressListeners.values.toList().forEach { it.onPlayProgress(pos, duration) }
            if (p.isPlaying) main.postDelayed(this, PROGRESS_PERIOD_MS)
        }
    }

    /** Plays [url] (http(s), file:// or a path) from the start, replacing what was playing. */
    fun playMusicByUrl(url: String) {
        // Each call drops the current track and starts a fresh MediaPlayer, with no playlist or
        // playback service behind it, unlike StarrySky, which plays through its own service and
        // queue.
        release()
        val p = MediaPlayer()
        player = p
        p.isLooping = looping
        p.setOnPreparedListener {
            if (player !== it) return@setOnPreparedListener
            prepared = true
            it.start()
            emit(PlaybackStage(PlaybackStage.PLAYING))
            main.removeCallbacks(progressTick)
            main.post(progressTick)
        }
        p.setOnCompletionListener {
            if (player !== it) return@setOnCompletionListener
            progressTick.run()
            release()
            emit(PlaybackStage(PlaybackStage.IDLE, isStop = false))
        }
        p.setOnErrorListener { mp, what, extra ->
            if (player === mp) {
                release()
                emit(PlaybackStage(PlaybackStage.ERROR, errorMsg = "MediaPlayer error $what/$extra"))
            }
            true
        }
        try {
            p.setDataSource(url)
            p.prepareAsync()
        } catch (e: Exception) {
            release()
            emit(PlaybackStage(PlaybackStage.ERROR, errorMsg = e.message))
        }
    }

    fun stopMusic() {
        if (player == null) return
        release()
        emit(PlaybackStage(PlaybackStage.IDLE, isStop = true))
    }

    fun pauseMusic() {
        val p = player ?: return
        if (prepared && p.isPlaying) {
            p.pause()
            main.removeCallbacks(progressTick)
            emit(PlaybackStage(PlaybackStage.PAUSE))
        }
    }

    fun restoreMusic() {
        val p = player ?: return
        if (prepared && !p.isPlaying) {
            p.start()
            emit(PlaybackStage(PlaybackStage.PLAYING))
            main.removeCallbacks(progressTick)
            main.post(progressTick)
        }
    }

    fun isPlaying(): Boolean = prepared && player?.isPlaying == true

    /** [isLoop] true plays the track over and over; [repeatMode] is kept but changes nothing else. */
    fun setRepeatMode(repeatMode: Int, isLoop: Boolean) {
        looping = isLoop
        player?.isLooping = isLoop
    }

    fun playbackState(): LiveData<PlaybackStage> = stageData

    fun addPlayerEventListener(listener: OnPlayerEventListener?, tag: String) {
        if (listener != null) eventListeners[tag] = listener
    }

    fun removePlayerEventListener(tag: String) {
        eventListeners.remove(tag)
    }

    fun setOnPlayProgressListener(listener: OnPlayProgressListener?, tag: String) {
        if (listener != null) progressListeners[tag] = listener
    }

    fun removeProgressListener(tag: String) {
        progressListeners.remove(tag)
    }

    private fun release() {
        main.removeCallbacks(progressTick)
        val p = player ?: return
        player = null
        prepared = false
        try {
            p.reset()
        } catch (_: Exception) {
        }
        p.release()
    }

    private fun emit(stage: PlaybackStage) {
        if (Looper.myLooper() == Looper.getMainLooper()) stageData.value = stage else stageData.postValue(stage)
        eventListeners.values.toList().forEach { it.onPlaybackStageChange(stage) }
    }

    private companion object {
        const val PROGRESS_PERIOD_MS = 1000L
    }
}
