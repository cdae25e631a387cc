// Stand-in for Zego Express (im.zego.zegoexpress.constants), not served here.
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    DEFAULT,
    NORMAL2
}
