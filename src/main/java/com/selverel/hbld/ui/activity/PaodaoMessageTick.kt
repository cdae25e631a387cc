/*
 * An interval callback that does nothing on each tick.
 */
package com.selverel.hbld.ui.activity

import com.drake.interval.Interval

/**
 * 跑道消息
 */
object PaodaoMessageTick :Function2<Interval, Long, Unit>{
    override fun invoke(p1: Interval, p2: Long) {

    }
}
