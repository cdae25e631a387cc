// Stand-in for Zego Express (im.zego.zegoexpress), not served here: a media player that plays nothing; a loaded resource "plays" for its duration (1 s when unknown), then reports PLAY_ENDED unless repeating.
package im.zego.zegoexpress;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    private static final int ERROR_RESOURCE_NOT_FOUND = 1;
    private static final long UNKNOWN_DURATION_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable ended = this::onEnded;
    private IZegoMediaPlayerEventHandler eventHandler;
    private String resource;
    private long durationMs;
    private long remainingMs;
    private long startedAt;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private boolean repeat;
    private boolean aux;
    private int publishVolume = 60;
    private int playVolume = 60;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        this.eventHandler = handler;
    }

    /** A local file must exist; an http(s) URL is taken as it is. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        stop();
        int error = 0;
        if (path == null || path.isEmpty()) {
            error = ERROR_RESOURCE_NOT_FOUND;
        } else if (!path.startsWith("http://") && !path.startsWith("https://")) {
            File file = path.startsWith("file:") ? new File(Uri.parse(path).getPath()) : new File(path);
            if (!file.isFile()) error = ERROR_RESOURCE_NOT_FOUND;
            else durationMs = durationOf(file);
        } else {
            durationMs = UNKNOWN_DURATION_MS;
        }
        resource = error == 0 ? path : null;
        int code = error;
        if (callback != null) main.post(() -> callback.onLoadResourceCallback(code));
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null && Long.parseLong(d) > 0) return Long.parseLong(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return UNKNOWN_DURATION_MS;
    }

    public void start() {
        if (resource == null) return;
        main.removeCallbacks(ended);
        remainingMs = durationMs;
        play();
    }

    public void pause() {
        if (state != ZegoMediaPlayerState.PLAYING) return;
        main.removeCallbacks(ended);
        remainingMs = Math.max(0, remainingMs - (SystemClock.uptimeMillis() - startedAt));
        setState(ZegoMediaPlayerState.PAUSING);
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) play();
    }

    public void stop() {
        main.removeCallbacks(ended);
        if (state == ZegoMediaPlayerState.PLAYING || state == ZegoMediaPlayerState.PAUSING) {
            setState(ZegoMediaPlayerState.NO_PLAY);
        }
    }

    private void play() {
        startedAt = SystemClock.uptimeMillis();
        if (!repeat) main.postDelayed(ended, remainingMs);
        setState(ZegoMediaPlayerState.PLAYING);
    }

    private void onEnded() {
        state = ZegoMediaPlayerState.PLAY_ENDED;
        notifyState(ZegoMediaPlayerState.PLAY_ENDED);
    }

    private void setState(ZegoMediaPlayerState newState) {
        state = newState;
        main.post(() -> notifyState(newState));
    }

    private void notifyState(ZegoMediaPlayerState s) {
        IZegoMediaPlayerEventHandler h = eventHandler;
        // Every state update in this stub carries error code 0, while Zego Express also uses this
        // callback to report playback failures with a nonzero code.
        if (h != null) h.onMediaPlayerStateUpdate(this, s, 0);
    }

    /** A repeating resource never ends; turning repeat off lets the current pass end. */
    public void enableRepeat(boolean enable) {
        repeat = enable;
        if (state != ZegoMediaPlayerState.PLAYING) return;
        main.removeCallbacks(ended);
        if (!enable) {
            long now = SystemClock.uptimeMillis();
            long played = (now - startedAt) % Math.max(1, durationMs);
            startedAt = now - played;
            remainingMs = durationMs;
            main.postDelayed(ended, durationMs - played);
        }
    }

    public void enableAux(boolean enable) {
        // This stub only stores the flag and never reads it. In Zego Express, enabling aux mixes
        // the player's sound into the stream being published.
        aux = enable;
    }

    public int getPublishVolume() {
        return publishVolume;
    }

    public void setPublishVolume(int volume) {
        // This stub stores any value without checking its range and changes no sound. Zego Express
        // sets the player's volume in the published stream, on a 0 to 200 scale.
        publishVolume = volume;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(int volume) {
        // This stub stores any value and changes no sound. Zego Express sets the local playback
        // volume, on a 0 to 200 scale.
        playVolume = volume;
    }
}
