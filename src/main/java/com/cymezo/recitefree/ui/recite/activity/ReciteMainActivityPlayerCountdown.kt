/*
 * A suspending extension on ReciteMainActivity, so it must be called from a coroutine. On each
 * pass it reads the shared ExoPlayerHelper.mExoPlayer and writes the seconds left into
 * countdownText. Since isPlaying is checked before the first update, a player that is not yet
 * playing ends the loop at once.
 */
package com.cymezo.recitefree.ui.recite.activity

import com.cymezo.recitefree.R
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import kotlinx.coroutines.delay

// Shows the remaining playback time in seconds, refreshed every 200 ms while the player is playing
// (the text audio of the start layout)
suspend fun ReciteMainActivity.pollPlayerCountdown() {
    // Ends once the player stops or is released.
    while (ExoPlayerHelper.mExoPlayer?.isPlaying == true) {
        val totalTime = ExoPlayerHelper.mExoPlayer?.duration
        val currentTime =  ExoPlayerHelper.mExoPlayer?.currentPosition
        // Integer division truncates. A duration of 65000 ms minus a position of 12300 ms gives
        // 52700, shown as 52.
        findViewById<TextView>(R.id.countdownText).text = ((totalTime?.minus(currentTime!!))?.div(1000)).toString()
        LogUtils.d(findViewById<TextView>(R.id.countdownText).text)
        // delay suspends instead of blocking the thread, so cancelling the calling coroutine also
        // stops the loop here.
        delay(200L)
    }
}
