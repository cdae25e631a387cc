/*
 * Runs when the system runway message's slide-out finishes. It hides the system runway layout,
 * drops the head of the system queue, marks that runway free and asks the activity to check for
 * more system messages.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.Animation

import me.hgj.mvvmhelper.ext.gone

/**
 * 系统跑道消息
 */
class PaodaoSysMessageAnimationListener(activity: LiveBroadcastRoomActivity) : Animation.AnimationListener {
    private var activity = activity

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.mBind.rlSysSubwayLayout.gone()
        if (activity.mExtraRunWayMetadataEntityBySysList != null) {
            if (activity.mExtraRunWayMetadataEntityBySysList!!.isNotEmpty()) {
                // The list is checked for null and for items first, so removeAt(0) cannot throw.
                activity.mExtraRunWayMetadataEntityBySysList?.removeAt(0)
            }
        }
        activity.isPaodaoIsCanSysPalying = true
        // The flag is set first so the follow-up check treats the system runway as free.
        activity.isHavePaodaoBySysMessage()

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
