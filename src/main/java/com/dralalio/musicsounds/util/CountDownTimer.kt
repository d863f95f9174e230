package com.dralalio.musicsounds.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts down a number of steps of one time unit on the main thread: onTick gets the steps left
 * after each step, onFinish runs once when none are left. cancel stops it; start restarts it from
 * the full count.
 */
abstract class CountDownTimer(private val count: Long, private val unit: TimeUnit) {

    private val handler = Handler(Looper.getMainLooper())
    private var left = 0L
    private val step = object : Runnable {
        override fun run() {
            // left drops before the check, so onTick gets count-1 down to 1 and never 0. With
            // count 3 the calls are onTick(2), onTick(1), then onFinish.
            left--
            if (left > 0) {
                onTick(left)
                handler.postDelayed(this, unit.toMillis(1))
            } else {
                onFinish()
            }
        }
    }

    abstract fun onTick(tickValue: Long)

    abstract fun onFinish()

    fun start() {
        // Removes a pending step first, so a second start restarts the count instead of running
        // two chains side by side.
        handler.removeCallbacks(step)
        left = count
        // A count of zero or less finishes at once, with no tick.
        if (left <= 0) {
            onFinish()
        } else {
            handler.postDelayed(step, unit.toMillis(1))
        }
    }

    fun cancel() {
        handler.removeCallbacks(step)
    }
}
