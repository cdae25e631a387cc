/*
 * Interval callback that slides the welcome-entry layout out to the left. The animation is loaded
 * once and cached on the activity. Each call attaches a listener that clears the current welcome
 * entry when the slide ends, then starts the slide on the layout.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.AnimationUtils
import com.drake.interval.Interval
import com.selverel.hbld.R

internal class LiveBroadcastRoomActivityReminderForTouristEntryMessages1OnAnimationEnd2 internal constructor(private val activity: LiveBroadcastRoomActivity) :
    (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, count: Long) {
        if (activity.slideRightLongTimeTwoAnimation == null) {
            activity.slideRightLongTimeTwoAnimation = AnimationUtils.loadAnimation(
                activity,
                R.anim.slide_out_left_longtime
            )
        }
        // The listener is set again on every call, replacing the previous one on the shared cached
        // animation.
        activity.slideRightLongTimeTwoAnimation?.setAnimationListener(
            LiveBroadcastRoomActivityReminderForTouristEntryMessages1OnAnimationEnd21(
                activity
            )
        )
        activity.mBind.mReminderEnterRoomWelcomeLayout.startAnimation(activity.slideRightLongTimeTwoAnimation)
    }
}
