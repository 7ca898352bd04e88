/*
 * Polls the shared ExoPlayer every 200 ms while it plays, writes the remaining whole seconds into
 * the play button and logs that text, and ends once playback stops.
 */
package com.cymezo.recitefree.ui.recite.activity

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.cymezo.recitefree.R
import com.cymezo.recitefree.util.recordUtil.ExoPlayerHelper
import kotlinx.coroutines.delay

/**
 * 播放倒计时：课文音频播放时，播放按钮的文字显示当前音频剩余的秒数
 */
internal suspend fun updatePlaybackCountdown(activity: ReciteEnglishMainActivity) {
    while (ExoPlayerHelper.mExoPlayer?.isPlaying == true) {
        val duration = ExoPlayerHelper.mExoPlayer?.duration
        val currentPosition = ExoPlayerHelper.mExoPlayer?.currentPosition
        activity.findViewById<TextView>(R.id.playAudioTv).text =
            (if (duration == null) {
                null
            } else {
                (duration - currentPosition!!) / 1000
            }).toString()
        LogUtils.d(activity.findViewById<TextView>(R.id.playAudioTv).text)
        delay(200)
    }
}
