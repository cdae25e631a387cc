// Stand-in for Zego Express (im.zego.zegoexpress.constants), not served here.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY,
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
