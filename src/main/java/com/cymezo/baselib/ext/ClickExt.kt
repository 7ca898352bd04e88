/*
 * Throttles taps with a time kept per listener: with 500 ms, taps at 1000 and 1300 ms run once,
 * and a tap at 1500 runs again.
 */
package com.cymezo.baselib.ext

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within [interval] ms. */
fun <T : View> T.clickWithInterval(interval: Long = 500L, action: (T) -> Unit) {
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last < 0 || now - last >= interval) {
            last = now
            action(this)
        }
    }
}
