/*
 * End-of-slide listener for the welcome reminder: it hides the layout, drops the entry just shown
 * and re-enables playback for the next one.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.Animation
import me.hgj.mvvmhelper.ext.gone

internal class LiveBroadcastRoomActivityReminderForTouristEntryMessages1OnAnimationEnd21 internal constructor(private val activity: LiveBroadcastRoomActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        activity.mBind.mReminderEnterRoomWelcomeLayout.gone()

        // Removes index 0 only when the list has items, so a null or empty list is left alone.
        if (!activity.mWelcomePeopleList.isNullOrEmpty()) {
            activity.mWelcomePeopleList?.removeAt(
                0
            )
        }
        // Playback is re-enabled before the activity is asked to check for further entrants.
        activity.isWelcomeIsCanPalying = true
        activity.isHavePeopleEnterRoom()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
