/*
 * Pairs bytes into samples, low byte first. An odd trailing byte is dropped, so 5 bytes give 2
 * samples.
 */
package com.cymezo.voice

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 16-bit little-endian PCM bytes to samples, as the recognisers take them.
 */
object PcmConverter {
    fun convert(data: ByteArray): ShortArray {
        val samples = ShortArray(data.size / 2)
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return samples
    }
}
