package com.cymezo.recitefree.ui.recite.activity

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import kotlinx.coroutines.delay

/**
 * 播放倒计时
 */
internal suspend fun updatePlaybackCountdown(activity: ReciteEnglishMainActivity) {
    // Polls five times a second while the player reports playing; the loop ends once playback
    // stops.
    while (ExoPlayerHelper.getExoPlayer()?.isPlaying!!) {
        val duration = ExoPlayerHelper.getExoPlayer()?.duration
        val currentPosition = ExoPlayerHelper.getExoPlayer()?.currentPosition
        // Shows whole seconds left, truncated. For example, 65400 ms duration at 3000 ms shows 62.
        activity.findViewById<TextView>(R.id.countdownText).text =
            (if (duration == null) {
                null
            } else {
                (duration - currentPosition!!) / 1000
            }).toString()
        LogUtils.d(activity.findViewById<TextView>(R.id.countdownText).text)
        delay(200)
    }
}
