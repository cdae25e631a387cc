// Stand-in for Zego Express (im.zego.zegoexpress.entity), not served here: room login options.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
    public String token = "";
}
