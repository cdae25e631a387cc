/*
 * Runs when the runway message's slide-out finishes. It hides the runway layout, drops the shown
 * message from the head of the activity's queue, marks the runway free and asks the activity to
 * check for the next message.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.Animation

import me.hgj.mvvmhelper.ext.gone

/**
 * 跑道消息
 */
class PaodaoMessageAnimationListener(activity: LiveBroadcastRoomActivity) : Animation.AnimationListener {
    private var activity = activity

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.mBind.rlSubwayLayout.gone()
        // Null and empty queues are skipped so that removeAt(0) cannot throw.
        if (activity.mExtraRunWayMetadataEntityList != null) {
            if (activity.mExtraRunWayMetadataEntityList!!.isNotEmpty()) {
                activity.mExtraRunWayMetadataEntityList?.removeAt(0)
            }
        }
        activity.isPaodaoIsCanPalying = true
        // The flag is set first so the follow-up check sees the runway as free.
        activity.isHavePaodaoMessage()

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
