package com.cymezo.recitefree.ui.recite

/**
 * The three speed values below are vars with setters, so a caller can change what each getter
 * returns. The value may no longer match the number in its name.
 */
object ReciteStyle {
    const val TEXT_SIZE_SMALL = 14f
    const val TEXT_SIZE_MIDDLE = 18f
    const val TEXT_SIZE_LARGE = 22f

    /**
     * These are plain fields, not const, so that the setters below can overwrite them at runtime.
     */
    private var AUDIO_SPPED_0_8 = 0.8f
    private var AUDIO_SPPED_1_0 = 1.0f
    private var AUDIO_SPPED_1_2 = 1.2f
    // 默认 #FFF5F7FA 浅灰
    // 绿色  #FFC9EBC9
    // 黄色  #FFF4EFDF
    const val TEXT_BG_GREEN = "#FFC9EBC9"
    const val TEXT_BG_DEFAULT = "#FFF5F7FA"
    const val TEXT_BG_YELLOW = "#FFF4EFDF"

    fun getAUDIO_SPPED_0_8(): Float {
        return AUDIO_SPPED_0_8
    }

    fun getAUDIO_SPPED_1_0(): Float {
        return AUDIO_SPPED_1_0
    }

    fun getAUDIO_SPPED_1_2(): Float {
        return AUDIO_SPPED_1_2
    }

    fun setAUDIO_SPPED_0_8(speed: Float) {
        AUDIO_SPPED_0_8 = speed
    }

    fun setAUDIO_SPPED_1_0(speed: Float) {
        AUDIO_SPPED_1_0 = speed
    }

    fun setAUDIO_SPPED_1_2(speed: Float) {
        AUDIO_SPPED_1_2 = speed
    }
}
