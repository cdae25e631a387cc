/*
 * An interval callback that starts the slide-out animation on the runway layout. The animation and
 * its end listener are loaded once, cached on the activity and reused on later calls.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.AnimationUtils

import com.drake.interval.Interval
import com.selverel.hbld.R

/**
 * 跑道消息展示结束后播放滑出动画
 */
class PaodaoMessageShowAction(activity: LiveBroadcastRoomActivity) : Function2<Interval, Long, Unit> {
    private var activity = activity

    override fun invoke(p1: Interval, p2: Long) {
        if (activity.loadAnimation1 == null) {
            activity.loadAnimation1 =
                AnimationUtils.loadAnimation(activity, R.anim.slide_out_left_longtime);
            // This listener advances the message queue once each slide-out ends.
            activity.loadAnimation1?.setAnimationListener(PaodaoMessageAnimationListener(activity))
        }
        // Covers the case where the load just done or an earlier one left an animation.
        if (activity.loadAnimation1 != null) {
            activity.mBind.rlSubwayLayout.startAnimation(activity.loadAnimation1);
        }
    }
}
