/*
 * Prepends the standard 44-byte little-endian RIFF/WAVE header for uncompressed PCM to a PCM
 * file's bytes and writes both to wavPath. The sample rate comes from RecordHelper; the channel
 * count and bit depth come from the constants below.
 */
package com.cymezo.recitefree.util.recordUtil

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Wraps a recording (RecordHelper's format: 16 kHz, mono, 16-bit) in a WAV header, for replay.
 */
object PcmToWavConverter {

    /**
     * Writes wavPath from pcmPath; with deletePcm the PCM file is removed afterwards. Nothing is
     * written when the PCM file is missing.
     */
    fun convert(pcmPath: String, wavPath: String, deletePcm: Boolean) {
        val pcm = File(pcmPath)
        if (!pcm.exists()) return
        val data = pcm.readBytes()
        // 16000 × 1 × 16 / 8 = 32000 bytes per second.
        val byteRate = RecordHelper.SAMPLE_RATE * CHANNELS * BITS / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            // The RIFF size leaves out the first 8 bytes: it counts the 36 header bytes after them
            // plus the data.
            putInt(36 + data.size)
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            // 16 is the length of the PCM fmt chunk body that follows.
            putInt(16)
            // Audio format 1, uncompressed PCM.
            putShort(1)
            putShort(CHANNELS.toShort())
            putInt(RecordHelper.SAMPLE_RATE)
            putInt(byteRate)
            putShort((CHANNELS * BITS / 8).toShort())
            putShort(BITS.toShort())
            put("data".toByteArray())
            putInt(data.size)
        }
        FileOutputStream(wavPath).use {
            it.write(header.array())
            it.write(data)
        }
        if (deletePcm) pcm.delete()
    }

    private const val CHANNELS = 1
    private const val BITS = 16
}
