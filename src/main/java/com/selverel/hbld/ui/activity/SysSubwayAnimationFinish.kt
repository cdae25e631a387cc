/*
 * Interval finish callback that slides the system runway layout out: it loads the slide-out
 * animation once, caches it on the activity with PaodaoSysMessageAnimationListener attached, then
 * starts it on rlSysSubwayLayout.
 */
package com.selverel.hbld.ui.activity

import android.view.animation.AnimationUtils
import com.drake.interval.Interval
import com.selverel.hbld.R
import com.selverel.hbld.databinding.ActivityLiveBroadcastRoomBinding

/**
 * 系统跑道倒计时结束后播放滑出动画
 */
class SysSubwayAnimationFinish(private var activity: LiveBroadcastRoomActivity):((Interval, Long) -> Unit){
    override fun invoke(p1: Interval, p2: Long) {
        // Caching on the activity means later countdowns reuse the same Animation object and
        // listener instead of reloading them.
        if(activity.loadAnimationBySys1==null){
            activity.loadAnimationBySys1= AnimationUtils.loadAnimation(activity,R.anim.slide_out_left_longtime)
            activity.loadAnimationBySys1?.setAnimationListener(PaodaoSysMessageAnimationListener(activity))
        }

        // The cast assumes mBind is an ActivityLiveBroadcastRoomBinding; any other binding type
        // throws ClassCastException.
        if(activity.loadAnimationBySys1!=null){
            (activity.mBind as ActivityLiveBroadcastRoomBinding).rlSysSubwayLayout?.startAnimation(activity.loadAnimationBySys1)
        }

    }
}
