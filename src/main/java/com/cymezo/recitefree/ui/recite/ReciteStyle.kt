package com.cymezo.recitefree.ui.recite

import com.cymezo.recitefree.data.config.AudioSpeedConfig

/**
 * The three speeds are kept in AudioSpeedConfig (the server's speaking rates replace them there),
 * so a getter may return a value that no longer matches the number in its name.
 */
object ReciteStyle {
    const val TEXT_SIZE_SMALL = 14f
    const val TEXT_SIZE_MIDDLE = 18f
    const val TEXT_SIZE_LARGE = 22f

    // 默认 #FFF5F7FA 浅灰
    // 绿色  #FFC9EBC9
    // 黄色  #FFF4EFDF
    const val TEXT_BG_GREEN = "#FFC9EBC9"
    const val TEXT_BG_DEFAULT = "#FFF5F7FA"
    const val TEXT_BG_YELLOW = "#FFF4EFDF"

    fun getAUDIO_SPPED_0_8(): Float {
        return AudioSpeedConfig.AUDIO_SPEED_0_8
    }

    fun getAUDIO_SPPED_1_0(): Float {
        return AudioSpeedConfig.AUDIO_SPEED_1_0
    }

    fun getAUDIO_SPPED_1_2(): Float {
        return AudioSpeedConfig.AUDIO_SPEED_1_2
    }

    fun setAUDIO_SPPED_0_8(speed: Float) {
        AudioSpeedConfig.AUDIO_SPEED_0_8 = speed
    }

    fun setAUDIO_SPPED_1_0(speed: Float) {
        AudioSpeedConfig.AUDIO_SPEED_1_0 = speed
    }

    fun setAUDIO_SPPED_1_2(speed: Float) {
        AudioSpeedConfig.AUDIO_SPEED_1_2 = speed
    }
}
