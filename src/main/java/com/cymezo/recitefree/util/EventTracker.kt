package com.cymezo.recitefree.util

import com.blankj.utilcode.util.LogUtils

/** Records what the user did on which page; no analytics service is joined, so it goes to the log. */
object EventTracker {
    fun onEvent(page: String, event: String) {
        LogUtils.d("event", page, event)
    }
}
