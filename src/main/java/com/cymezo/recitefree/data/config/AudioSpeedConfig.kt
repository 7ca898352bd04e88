/*
 * Mutable globals that start at 0.8, 1.0 and 1.2 until overwritten.
 */
package com.cymezo.recitefree.data.config

/** The three text-audio speeds; the server's speaking rates replace the defaults. */
object AudioSpeedConfig {
    var AUDIO_SPEED_0_8 = 0.8f
    var AUDIO_SPEED_1_0 = 1.0f
    var AUDIO_SPEED_1_2 = 1.2f
}
