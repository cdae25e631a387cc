// Stand-in for Interval (com.drake.interval), not served here: a ticker on the main-thread Handler.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] towards [end] by one every [period] (down when [start] > [end]), passing the
 * count to the subscribers at each tick, the first tick [initialDelay] after [start()]; the tick
 * that reaches [end] also runs the finishers. With no end ([end] = -1) it counts up from 0 until
 * cancelled. As the project uses it: Interval(0, 1, SECONDS, n) counts n, n-1, ..., 0.
 */
class Interval @JvmOverloads constructor(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    constructor(period: Long, unit: TimeUnit) : this(-1, period, unit, 0, 0)

    /** The value of the next tick; set it to go on from another value. */
    var count: Long = start

    private val main = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<Interval.(Long) -> Unit>()
    private val finishers = ArrayList<Interval.(Long) -> Unit>()
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val value = count
            subscribers.toList().forEach { it(this@Interval, value) }
            if (!running) return
            val countingDown = end != -1L && start > end
            if (end != -1L && (if (countingDown) value <= end else value >= end)) {
                running = false
                finishers.toList().forEach { it(this@Interval, value) }
            } else {
                count = if (countingDown) value - 1 else value + 1
                main.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers.add(block) }

    /** Starts ticking from [count]; does nothing while already ticking. */
    fun start(): Interval = apply {
        if (running) return@apply
        running = true
        main.postDelayed(tick, unit.toMillis(initialDelay))
    }

    /** Stops ticking; the finishers are not run. */
    fun cancel() {
        running = false
        main.removeCallbacks(tick)
    }

    /** Stops ticking and puts [count] back to the start value; call [start] to run again. */
    fun reset() {
        cancel()
        count = start
    }

    /** Cancels when [lifecycleOwner] reaches [lifeEvent]. */
    @JvmOverloads
    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = apply {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }
}
