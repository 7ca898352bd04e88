package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.R
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import kotlinx.coroutines.delay

// Shows the remaining playback time in seconds, refreshed every 200 ms while the player is playing
suspend fun ReciteMainActivity.pollPlayerCountdown() {
    // Throws if exoPlayer is null on entry.
    while (ExoPlayerHelper.exoPlayer!!.isPlaying) {
        val totalTime = ExoPlayerHelper.exoPlayer?.duration
        val currentTime =  ExoPlayerHelper.exoPlayer?.currentPosition
        // Integer division truncates. A duration of 65000 ms minus a position of 12300 ms gives
        // 52700, shown as 52.
        findViewById<TextView>(R.id.countdownText).text = ((totalTime?.minus(currentTime!!))?.div(1000)).toString()
        LogUtils.d(findViewById<TextView>(R.id.countdownText).text)
        delay(200L)
    }
}
