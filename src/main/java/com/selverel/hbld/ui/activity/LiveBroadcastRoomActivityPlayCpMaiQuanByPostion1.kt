/*
 * Completion handler for one SVGA parse that plays the decoded animation in one of five image
 * views, chosen by playPostion. On success it sets the video item on that view and starts it; on
 * error it stops the same view. The mapping is 0 to One, 1 to Three, 2 to Four, 3 to Five and 4 to
 * Two, so slot order does not follow the view names. Any other position is ignored by both
 * callbacks.
 */
package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LiveBroadcastRoomActivityPlayCpMaiQuanByPostion1 internal constructor(private val playPostion: Int, private val activity: LiveBroadcastRoomActivity) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (playPostion == 0) {
            activity.mBind.imageQuanOneCp.setVideoItem(videoItem)
            activity.mBind.imageQuanOneCp.startAnimation()
        } else if (playPostion == 1) {
            // For example, playPostion 1 plays in imageQuanThreeCp, not in imageQuanTwoCp.
            activity.mBind.imageQuanThreeCp.setVideoItem(videoItem)
            activity.mBind.imageQuanThreeCp.startAnimation()
        } else if (playPostion == 2) {
            activity.mBind.imageQuanFourCp.setVideoItem(videoItem)
            activity.mBind.imageQuanFourCp.startAnimation()
        } else if (playPostion == 3) {
            activity.mBind.imageQuanFiveCp.setVideoItem(videoItem)
            activity.mBind.imageQuanFiveCp.startAnimation()
        } else if (playPostion == 4) {
            activity.mBind.imageQuanTwoCp.setVideoItem(videoItem)
            activity.mBind.imageQuanTwoCp.startAnimation()
        }
    }

    /**
     * Uses the same position-to-view mapping as onComplete, so the two chains must be changed
     * together.
     */
    override fun onError() {
        if (playPostion == 0) {
            activity.mBind.imageQuanOneCp.stopAnimation()
        } else if (playPostion == 1) {
            activity.mBind.imageQuanThreeCp.stopAnimation()
        } else if (playPostion == 2) {
            activity.mBind.imageQuanFourCp.stopAnimation()
        } else if (playPostion == 3) {
            activity.mBind.imageQuanFiveCp.stopAnimation()
        } else if (playPostion == 4) {
            activity.mBind.imageQuanTwoCp.stopAnimation()
        }
    }
}
