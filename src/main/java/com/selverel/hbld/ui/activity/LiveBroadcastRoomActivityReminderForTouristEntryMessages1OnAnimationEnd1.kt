/*
 * Interval tick callback that does nothing; the interval and count arguments are unused.
 */
package com.selverel.hbld.ui.activity

import com.drake.interval.Interval

internal object LiveBroadcastRoomActivityReminderForTouristEntryMessages1OnAnimationEnd1 : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, count: Long) {

    }
}
