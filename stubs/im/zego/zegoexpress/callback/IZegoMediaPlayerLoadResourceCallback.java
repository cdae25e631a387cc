// Stand-in for Zego Express (im.zego.zegoexpress.callback), not served here: result of ZegoMediaPlayer.loadResource.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
