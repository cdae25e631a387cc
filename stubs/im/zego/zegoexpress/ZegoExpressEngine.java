// Stand-in for Zego Express (im.zego.zegoexpress), not served here: a plain engine with no media server; room login succeeds (LOGINING, then LOGINED), streams and settings are only recorded, events come on the main thread.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ZegoEngineProfile profile;
    private IZegoEventHandler eventHandler;
    private String roomID;
    private ZegoUser user;
    private String token;
    private String publishingStream;
    private final Set<String> playingStreams = new LinkedHashSet<>();
    private boolean publishAudioMuted;
    private boolean allPlayAudioMuted;
    private ZegoAudioConfig audioConfig = new ZegoAudioConfig();
    private boolean soundLevelMonitor;

    private ZegoExpressEngine(ZegoEngineProfile profile) {
        this.profile = profile;
    }

    /** One engine per process: a second call returns the same engine with the new handler. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) engine = new ZegoExpressEngine(profile);
        engine.eventHandler = eventHandler;
        return engine;
    }

    /** Events go to the handler set when they are delivered. */
    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    private interface Event {
        void on(IZegoEventHandler h);
    }

    private void emit(Event event) {
        main.post(() -> {
            IZegoEventHandler h = eventHandler;
            if (h != null) event.on(h);
        });
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        this.roomID = roomID;
        this.user = user;
        this.token = config == null ? null : config.token;
        emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        if (callback != null) main.post(() -> callback.onRoomLoginResult(0, new JSONObject()));
    }

    public void logoutRoom() {
        String room = roomID;
        if (room == null) return;
        stopPublishingStream();
        for (String stream : new LinkedHashSet<>(playingStreams)) stopPlayingStream(stream);
        roomID = null;
        user = null;
        token = null;
        emit(h -> h.onRoomStateChanged(room, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
    }

    public void renewToken(String roomID, String token) {
        if (roomID != null && roomID.equals(this.roomID)) this.token = token;
    }

    public void startPublishingStream(String streamID) {
        publishingStream = streamID;
    }

    public void stopPublishingStream() {
        publishingStream = null;
    }

    public void startPlayingStream(String streamID) {
        if (!playingStreams.add(streamID)) return;
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        if (!playingStreams.remove(streamID)) return;
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
    }

    public void mutePublishStreamAudio(boolean mute) {
        publishAudioMuted = mute;
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        allPlayAudioMuted = mute;
    }

    public void setAudioConfig(ZegoAudioConfig config) {
        audioConfig = config;
    }

    /** No audio is captured or played here: one round of zero levels is reported. */
    public void startSoundLevelMonitor(int millisecond) {
        soundLevelMonitor = true;
        HashMap<String, Float> levels = new HashMap<>();
        for (String stream : playingStreams) levels.put(stream, 0f);
        emit(h -> {
            if (!soundLevelMonitor) return;
            h.onCapturedSoundLevelUpdate(0f);
            h.onRemoteSoundLevelUpdate(levels);
        });
    }

    public void stopSoundLevelMonitor() {
        soundLevelMonitor = false;
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }
}
