package com.cymezo.baselib.ext

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within [interval] ms. */
fun <T : View> T.clickWithInterval(interval: Long = 500L, action: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(this)
        }
    }
}
