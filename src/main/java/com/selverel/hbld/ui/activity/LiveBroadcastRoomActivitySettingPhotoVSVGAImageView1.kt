/*
 * SVGA parse callback bound to one optional image view. On success it loads the animation, plays
 * it and shows the view; on failure it hides the view and stops playback. A null view makes both
 * callbacks do nothing.
 */
package com.selverel.hbld.ui.activity

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import me.hgj.mvvmhelper.ext.inVisible
import me.hgj.mvvmhelper.ext.visible

class LiveBroadcastRoomActivitySettingPhotoVSVGAImageView1 (private val mSVGAImageView: SVGAImageView?) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        mSVGAImageView?.setVideoItem(videoItem)
        mSVGAImageView?.startAnimation()
        mSVGAImageView?.visible()
    }

    override fun onError() {
        mSVGAImageView?.inVisible()
        mSVGAImageView?.stopAnimation()
    }
}
